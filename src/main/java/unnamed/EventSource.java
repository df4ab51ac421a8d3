/*
 * Contract that produces a ReportEvent and a MetricEvent on request.
 */
package unnamed;

public interface EventSource {
    ReportEvent buildEvent();

    MetricEvent buildMetricEvent();
}
