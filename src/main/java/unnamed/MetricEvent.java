/*
 * A ReportEvent subtype with the same fields, so metrics can be told apart by type.
 */
package unnamed;

/**
 * A report event that is counted as a metric.
 */
public final class MetricEvent extends ReportEvent {
    MetricEvent(long timestamp, String config, String value, ReportContext context, String name) {
        super(timestamp, config, value, context, name);
    }
}
