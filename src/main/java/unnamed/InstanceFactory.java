/*
 * Contract for a no-argument factory that returns an Object.
 */
package unnamed;

public interface InstanceFactory {
    Object createInstance();
}
