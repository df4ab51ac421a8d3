/*
 * Collects report values in one mutable map, and getValues hands out that live map itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The value map shared by every report; errors and request info accumulate in it.
 */
public final class EventFields {
    private final Map<String, String> values = new HashMap<>();

    public Map<String, String> getValues() {
        return this.values;
    }

    /**
     * Appends "code:message" to "errors", comma-separated.
     */
    public void addError(ErrorInfo error) {
        append("errors", error.code + ":" + error.message);
    }

    /**
     * Appends the request info to "requests", comma-separated.
     */
    public void addRequestInfo(String info) {
        append("requests", info);
    }

    private void append(String key, String item) {
        // The first item is stored as it is and later ones are joined with a comma, so adding
        // 3:Timeout and then 5:Gone stores 3:Timeout,5:Gone.
        this.values.merge(key, item, (old, added) -> old + "," + added);
    }
}
