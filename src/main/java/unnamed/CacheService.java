/*
 * Connects to a remote cache service through a BaseGmsClient and blocks the caller until the
 * service arrives or the connection is torn down. Client and service are guarded by one lock,
 * which the static helpers expose to the connection callbacks; disconnect clears both fields under
 * that lock.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A connection to the host's cache service.
 */
public final class CacheService {
    private final Object lock = new Object();
    BaseGmsClient client;
    IBinder service;

    /**
     * Starts the connection and waits on the lock until the callbacks either hand over the service
     * or tear the connection down.
     */
    public void connect() throws InterruptedException {
        synchronized (this.lock) {
            this.client = new BaseGmsClient(new CacheConnectionCallbacks(this));
            this.client.connect();
            // Stops once the service is set or disconnect has nulled the client. wait releases the
            // lock so the callbacks can take it, and the loop checks again after every wakeup,
            // spurious ones included.
            while (this.client != null && this.service == null) {
                this.lock.wait();
            }
        }
    }

    static Object getLock(CacheService cache) {
        return cache.lock;
    }

    static BaseGmsClient getClient(CacheService cache) {
        return cache.client;
    }

    static void setService(CacheService cache, IBinder service) {
        cache.service = service;
    }

    /**
     * Ends the client's connection and drops client and service.
     */
    static void disconnect(CacheService cache) {
        synchronized (cache.lock) {
            if (cache.client != null) {
                cache.client.disconnect();
            }
            cache.client = null;
            cache.service = null;
        }
    }
}
