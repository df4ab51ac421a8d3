/*
 * Instantiates a module class by name through DynamiteModule and passes the binder it returns to
 * the caller's factory to get a typed object. Reflective failures become a DynamiteLoadException;
 * unchecked exceptions from the factory pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.function.Function;

final class DynamiteLoader {
    private DynamiteLoader() {
    }

    /**
     * Asks the host for the module class of that name and hands its binder to the factory.
     */
    static <T> T load(Context context, String className, Function<IBinder, T> factory) throws DynamiteLoadException {
        try {
            return factory.apply(DynamiteModule.instantiate(context, className));
        } catch (ReflectiveOperationException e) {
            throw new DynamiteLoadException(className, e);
        }
    }
}
