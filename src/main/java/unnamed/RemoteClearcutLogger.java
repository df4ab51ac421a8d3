/*
 * Binder interface with a single init call that takes a context binder and a tag, and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote logger that the host loads as a module.
 */
public interface RemoteClearcutLogger extends IInterface {
    void init(IBinder context, String tag) throws RemoteException;
}
