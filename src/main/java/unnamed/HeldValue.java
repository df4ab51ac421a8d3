package unnamed;

/**
 * What a ValueHolder holds.
 */
public interface HeldValue {
}
