/*
 * Builds report and metric events from one fixed set of inputs: the timestamp, the metadata's
 * config and value, the context and the event name. Both builders pass the same arguments, in the
 * same order, to their factories.
 */
package unnamed;

final class ReportProvider implements EventSource {
    private final ReportContext context;
    private final ReportMetadata metadata;
    private final String eventName;
    private final Long timestamp;

    ReportProvider(ReportContext context, ReportMetadata metadata, Long timestamp, String eventName, ProviderToken token) {
        this.context = context;
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.eventName = eventName;
    }

    @Override
    public final ReportEvent buildEvent() {
        return ReportEventFactory.create(this.timestamp, ReportMetadata.getConfig(this.metadata), ReportMetadata.getValue(this.metadata), this.context, this.eventName);
    }

    @Override
    public final MetricEvent buildMetricEvent() {
        return MetricEventFactory.create(this.timestamp, ReportMetadata.getConfig(this.metadata), ReportMetadata.getValue(this.metadata), this.context, this.eventName);
    }
}
