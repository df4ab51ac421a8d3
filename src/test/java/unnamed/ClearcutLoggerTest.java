/*
 * Checks how ClearcutLogger gets the remote logger under Robolectric. By default it loads and
 * initializes the logger inline. When a preference flag asks, it loads on a background thread.
 * When the enabled flag is off it loads nothing, and when the module class can't be found it logs
 * a message. Each test writes its flag into the Flags.PREFERENCES file before building the logger,
 * so the flag is in place when the constructor runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.ads.clearcut.DynamiteClearcutLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClearcutLoggerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void setFlag(String flag, boolean value) {
        // commit() writes synchronously, so the value is stored before the next line builds a
        // logger.
        this.context.getSharedPreferences(Flags.PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(flag, value).commit();
    }

    @Test
    public void loadsAndInitsTheRemoteLoggerInline() {
        ClearcutLogger logger = new ClearcutLogger(this.context);
        assertTrue(logger.initialized);
        assertEquals("GMA_SDK", ((DynamiteClearcutLogger) logger.clearcutLogger).tag);
    }

    @Test
    public void loadsOnTheBackgroundExecutorWhenFlagged() throws InterruptedException {
        setFlag(Flags.loadClearcutInBackground, true);
        ClearcutLogger logger = new ClearcutLogger(this.context);
        // The load runs on another thread, so this polls up to 500 times at 10 ms each, about five
        // seconds in all, and stops as soon as initialized turns true.
        for (int i = 0; i < 500 && !logger.initialized; i++) {
            Thread.sleep(10);
        }
        assertTrue(logger.initialized);
    }

    @Test
    public void offByFlagLoadsNothing() {
        setFlag(Flags.clearcutEnabled, false);
        ClearcutLogger logger = new ClearcutLogger(this.context);
        assertNull(logger.clearcutLogger);
        assertFalse(logger.initialized);
    }

    @Test
    public void moduleThatCannotBeLoadedIsLogged() {
        Context noModules = new ContextWrapper(this.context) {
            @Override
            public ClassLoader getClassLoader() {
                // A loader whose parent is null reaches only the bootstrap classes, so the module
                // class cannot be found from this context.
                return new ClassLoader(null) {
                };
            }
        };
        ClearcutLogger logger = new ClearcutLogger(noModules);
        assertFalse(logger.initialized);
        // ShadowLog keeps the log lines written during the test, and the first one under
        // AdLogger.TAG must be the load failure.
        assertEquals("Cannot dynamite load clearcut", ShadowLog.getLogsForTag(AdLogger.TAG).get(0).msg);
    }
}
