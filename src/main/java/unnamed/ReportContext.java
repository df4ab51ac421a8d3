package unnamed;

/**
 * Where an event is reported from; events carry it as given.
 */
public final class ReportContext {
}
