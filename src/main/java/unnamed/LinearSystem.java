package unnamed;

/**
 * The system that a run's constraints are applied in; the runs here resolve their nodes directly,
 * so they only hand it on.
 */
public class LinearSystem {
}
