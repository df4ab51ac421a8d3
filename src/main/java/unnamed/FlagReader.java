/*
 * A single shared map from flag name to value. The concurrent map lets threads read while others
 * write, and get returns null for a name never put.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds each flag's value as Flags.initialize last read it.
 */
final class FlagReader {
    private static final FlagReader INSTANCE = new FlagReader();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    static FlagReader getInstance() {
        return INSTANCE;
    }

    Object get(String flag) {
        return this.values.get(flag);
    }

    void put(String flag, Object value) {
        this.values.put(flag, value);
    }
}
