/*
 * Base for builders that collect providers in an insertion-ordered map; putting a key twice
 * replaces its provider but keeps its first position.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects providers by key, in the order they are put.
 */
public abstract class ProviderMapBuilder {
    final LinkedHashMap<Object, ValueProvider> entries;

    ProviderMapBuilder(int capacity) {
        this.entries = new LinkedHashMap<>(capacity);
    }

    void put(Object key, ValueProvider value) {
        this.entries.put(key, value);
    }
}
