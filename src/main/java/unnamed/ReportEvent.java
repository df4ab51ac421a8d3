/*
 * Immutable record of the five inputs. The constructor is package-private, so only code in this
 * package can create events.
 */
package unnamed;

/**
 * An event with the inputs it was built from.
 */
public class ReportEvent {
    public final long timestamp;
    public final String config;
    public final String value;
    public final ReportContext context;
    public final String name;

    ReportEvent(long timestamp, String config, String value, ReportContext context, String name) {
        this.timestamp = timestamp;
        this.config = config;
        this.value = value;
        this.context = context;
        this.name = name;
    }
}
