/*
 * Robolectric tests of CacheService, each preceded by connect, so the client must deliver a
 * service before any test body runs. They check that the service is the client's own, that
 * onConnected after the client disconnected clears client and service and logs an error under
 * AdLogger.TAG, and that a suspension wakes lock waiters and drops only the service.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.DeadObjectException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CacheServiceTest {
    private final CacheService cache = new CacheService();

    @Before
    public void connect() throws InterruptedException {
        this.cache.connect();
    }

    @Test
    public void connectWaitsForTheServiceFromTheClient() throws DeadObjectException {
        assertNotNull(this.cache.service);
        assertSame(this.cache.client.getService(), this.cache.service);
    }

    @Test
    public void deadRemoteObjectTearsTheConnectionDown() {
        this.cache.client.disconnect();
        // The client is disconnected first, so onConnected runs against a dead connection.
        new CacheConnectionCallbacks(this.cache).onConnected(null);
        assertNull(this.cache.client);
        assertNull(this.cache.service);
        assertEquals("Unable to obtain a cache service instance.", ShadowLog.getLogsForTag(AdLogger.TAG).get(0).msg);
    }

    @Test
    public void suspensionClearsTheServiceAndWakesWaiters() throws InterruptedException {
        CountDownLatch woken = new CountDownLatch(1);
        Thread waiter = new Thread(() -> {
            synchronized (CacheService.getLock(this.cache)) {
                try {
                    CacheService.getLock(this.cache).wait();
                    woken.countDown();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        waiter.start();
        // Polls until the waiter is parked in wait, so the callback's wakeup cannot come before
        // the wait and be lost.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        new CacheConnectionCallbacks(this.cache).onConnectionSuspended(1);
        assertTrue(woken.await(5, TimeUnit.SECONDS));
        assertNull(this.cache.service);
        assertNotNull(this.cache.client);
    }
}
