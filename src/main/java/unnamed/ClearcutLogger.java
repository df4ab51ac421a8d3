/*
 * Loads a remote logger through DynamiteLoader and records whether its init call succeeded. The
 * context constructor initializes flags, then runs loadLogger on the shared background executor or
 * on the calling thread, depending on a flag. loadLogger does nothing while the enabled flag is
 * off. The no-argument constructor loads nothing and leaves initialized false.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.ExecutorService;

public final class ClearcutLogger {
    RemoteClearcutLogger clearcutLogger;
    private final ExecutorService executor;
    boolean initialized;

    public ClearcutLogger() {
        this.executor = AdExecutors.background;
        this.clearcutLogger = null;
        this.initialized = false;
    }

    public ClearcutLogger(Context context) {
        this.executor = AdExecutors.background;
        this.clearcutLogger = null;
        this.initialized = false;
        Flags.initialize(context);
        if ((Boolean) FlagReader.getInstance().get(Flags.loadClearcutInBackground)) {
            this.executor.execute(() -> loadLogger(context));
        } else {
            loadLogger(context);
        }
    }

    static ExecutorService getExecutor(ClearcutLogger logger) {
        return logger.executor;
    }

    private final void loadLogger(Context context) {
        if ((Boolean) FlagReader.getInstance().get(Flags.clearcutEnabled)) {
            try {
                this.clearcutLogger = DynamiteLoader.load(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", RemoteClearcutLoggerStub::asInterface);
                this.clearcutLogger.init(BinderWrapper.wrap(context), "GMA_SDK");
                // initialized turns true only after init returns, so a load that succeeds followed
                // by a failing init leaves clearcutLogger non-null while initialized stays false.
                this.initialized = true;
            } catch (RemoteException | DynamiteLoadException | NullPointerException e) {
                AdLogger.log("Cannot dynamite load clearcut");
            }
        }
    }
}
