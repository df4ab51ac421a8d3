/*
 * Static factory that builds a ReportEvent from its five inputs unchanged.
 */
package unnamed;

final class ReportEventFactory {
    private ReportEventFactory() {
    }

    static ReportEvent create(long timestamp, String config, String value, ReportContext context, String name) {
        return new ReportEvent(timestamp, config, value, context, name);
    }
}
