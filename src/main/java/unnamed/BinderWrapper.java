/*
 * Wraps any object in a plain Binder, so it can travel where an IBinder is required.
 */
package unnamed;

import android.os.Binder;

/**
 * Hands an object to the remote side as a binder.
 */
final class BinderWrapper extends Binder {
    final Object wrapped;

    private BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    static BinderWrapper wrap(Object object) {
        return new BinderWrapper(object);
    }
}
