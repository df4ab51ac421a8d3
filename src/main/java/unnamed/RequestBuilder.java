/*
 * Chainable builder that stores entries through the superclass and wraps the collected entries in
 * a ProviderMap.
 */
package unnamed;

public final class RequestBuilder extends ProviderMapBuilder {
    RequestBuilder(int capacity, BuilderToken token) {
        super(capacity);
    }

    public final RequestBuilder addEntry(Object key, ValueProvider value) {
        super.put(key, value);
        return this;
    }

    public final ProviderMap build() {
        return new ProviderMap(this.entries, null);
    }
}
