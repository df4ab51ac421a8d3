/*
 * Factory returning a new DefaultValue on each createInstance call, while getInstance delegates to
 * DefaultSupplierHolder.
 */
package unnamed;

public final class DefaultSupplier implements InstanceFactory {
    public static DefaultSupplier getInstance() {
        return DefaultSupplierHolder.get();
    }

    @Override
    public final Object createInstance() {
        return new DefaultValue();
    }
}
