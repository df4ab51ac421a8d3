/*
 * Base binder for a RemoteClearcutLogger. The constructor registers the stub under DESCRIPTOR, so
 * asInterface can find it again through a local interface lookup.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder side of a RemoteClearcutLogger: a module extends it.
 */
public abstract class RemoteClearcutLoggerStub extends Binder implements RemoteClearcutLogger {
    static final String DESCRIPTOR = "unnamed.RemoteClearcutLogger";

    protected RemoteClearcutLoggerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * The logger behind the binder, or null when there is none.
     */
    static RemoteClearcutLogger asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A logger comes back only when the binder is in the same process. A proxy for a remote
        // object answers queryLocalInterface with null, so null is returned then too.
        return local instanceof RemoteClearcutLogger ? (RemoteClearcutLogger) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
