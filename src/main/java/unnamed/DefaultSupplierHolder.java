/*
 * Creates one DefaultSupplier when the class initializes and returns that same instance on every
 * get.
 */
package unnamed;

/**
 * Keeps the one DefaultSupplier.
 */
final class DefaultSupplierHolder {
    private static final DefaultSupplier INSTANCE = new DefaultSupplier();

    private DefaultSupplierHolder() {
    }

    static DefaultSupplier get() {
        return INSTANCE;
    }
}
