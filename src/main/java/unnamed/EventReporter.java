/*
 * Callback contract that receives a map of report values.
 */
package unnamed;

import java.util.Map;

/**
 * Where the listener's reports go.
 */
public interface EventReporter {
    void report(Map<String, String> values);
}
