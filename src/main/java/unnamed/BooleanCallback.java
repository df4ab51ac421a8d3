/*
 * Callback that receives the new enabled state as one boolean.
 */
package unnamed;

public interface BooleanCallback {
    void onEnabledChanged(boolean enabled);
}
