/*
 * Static factory that builds a MetricEvent from its five inputs unchanged.
 */
package unnamed;

final class MetricEventFactory {
    private MetricEventFactory() {
    }

    static MetricEvent create(long timestamp, String config, String value, ReportContext context, String name) {
        return new MetricEvent(timestamp, config, value, context, name);
    }
}
