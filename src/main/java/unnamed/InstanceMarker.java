package unnamed;

/**
 * Marks a class whose one instance stands for its kind.
 */
public interface InstanceMarker {
}
