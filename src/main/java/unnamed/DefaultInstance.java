/*
 * Singleton marker whose private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class DefaultInstance implements InstanceMarker {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
