/*
 * Mutable holder with one public HeldValue field, which stays null until assigned.
 */
package unnamed;

public final class ValueHolder {
    public ValueHolder() {
    }

    public HeldValue wrapped;
}
