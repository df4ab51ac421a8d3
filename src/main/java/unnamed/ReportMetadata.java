/*
 * Holds a config and value pair. eventSource combines it with a context, timestamp and name into a
 * ReportProvider, passing null for the last argument, and the static getters let package code read
 * the private fields.
 */
package unnamed;

/**
 * The config and the value that every event built from it carries.
 */
public final class ReportMetadata {
    private final String config;
    private final String value;

    public ReportMetadata(String config, String value) {
        this.config = config;
        this.value = value;
    }

    static String getConfig(ReportMetadata metadata) {
        return metadata.config;
    }

    static String getValue(ReportMetadata metadata) {
        return metadata.value;
    }

    public EventSource eventSource(ReportContext context, Long timestamp, String eventName) {
        return new ReportProvider(context, this, timestamp, eventName, null);
    }
}
