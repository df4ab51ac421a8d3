// Stand-in for the device services host's module loading, which no registry here serves: it loads
// the module class from the app's own class loader instead of the host's.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    /**
     * A new instance of the module class of that name; a name that can't be loaded throws.
     */
    public static IBinder instantiate(Context context, String className) throws ReflectiveOperationException {
        return (IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
    }
}
