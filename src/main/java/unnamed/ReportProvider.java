package unnamed;

final class ReportProvider implements EventSource {
    private final ReportProvider self = this;
    private final ReportContext context;
    private final ReportMetadata metadata;
    private final String eventName;
    private final Long timestamp;

    ReportProvider(ReportContext context2, ReportMetadata metadata2, Long timestamp2, String eventName2, ProviderToken token) {
        this.context = context2;
        this.metadata = metadata2;
        this.timestamp = timestamp2;
        this.eventName = eventName2;
    }

    /**
     * Both builders use the same inputs and differ only in factory. A null timestamp throws on
     * unboxing.
     */
    @Override
    public final ReportEvent buildEvent() {
        return ReportEventFactory.create(this.timestamp.longValue(), ReportMetadata.getConfig(this.metadata), ReportMetadata.access$000(this.metadata), this.context, this.eventName);
    }

    @Override
    public final MetricEvent buildMetricEvent() {
        return MetricEventFactory.create(this.timestamp.longValue(), ReportMetadata.getConfig(this.metadata), ReportMetadata.access$000(this.metadata), this.context, this.eventName);
    }
}
