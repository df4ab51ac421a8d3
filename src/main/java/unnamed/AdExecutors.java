/*
 * Holds one cached thread pool for the whole process, which creates threads on demand and reuses
 * idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class AdExecutors {
    /**
     * Shared by every caller for work that must not block the calling thread.
     */
    static final ExecutorService background = Executors.newCachedThreadPool();

    private AdExecutors() {
    }
}
