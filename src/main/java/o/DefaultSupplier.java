/*
 * A singleton InstanceSupplier whose get reads ModuleHolder.module and then returns whatever
 * InstanceFactory.create produces.
 */
package o;

public final class DefaultSupplier implements InstanceSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    private DefaultSupplier() {
    }

    @Override
    public final Object get() {
        ModuleInstance module = ModuleHolder.module;
        return InstanceFactory.create();
    }
}
