/*
 * Holds an unmodifiable view of a provider map; builder starts a RequestBuilder with the given
 * capacity and a null token.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A map of value providers, built through builder(capacity).addEntry(...).build().
 */
public final class ProviderMap {
    private final Map<Object, ValueProvider> providers;

    ProviderMap(Map<Object, ValueProvider> providers, BuilderToken token) {
        // A view, not a copy, so later changes to the map passed in show through providers().
        this.providers = Collections.unmodifiableMap(providers);
    }

    public static RequestBuilder builder(int capacity) {
        return new RequestBuilder(capacity, null);
    }

    /**
     * Each provider under its key, in the order the entries were added.
     */
    public Map<Object, ValueProvider> providers() {
        return this.providers;
    }
}
