/*
 * Connection callbacks that publish or clear the service held by a CacheService, always under that
 * cache's lock. onConnected fetches the service from the cache's client when a client exists. If
 * that fetch throws DeadObjectException, the error is logged and the cache is disconnected. Both
 * callbacks end with notifyAll on the same lock, so threads waiting on it wake whether the
 * connection succeeded, failed or was suspended.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.internal.BaseGmsClient;

final class CacheConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
    final CacheService cache;

    CacheConnectionCallbacks(CacheService cache) {
        this.cache = cache;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        synchronized (CacheService.getLock(this.cache)) {
            try {
                // A null client leaves the stored service unchanged, but waiters are still woken
                // below.
                if (CacheService.getClient(this.cache) != null) {
                    CacheService.setService(this.cache, CacheService.getClient(this.cache).getService());
                }
            } catch (DeadObjectException e) {
                AdLogger.logError("Unable to obtain a cache service instance.", e);
                CacheService.disconnect(this.cache);
            }
            CacheService.getLock(this.cache).notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (CacheService.getLock(this.cache)) {
            CacheService.setService(this.cache, null);
            CacheService.getLock(this.cache).notifyAll();
        }
    }
}
