/*
 * Singleton supplier whose get reads StoreHolder's shared store and returns whatever
 * InstanceCreator.newInstance produces on each call.
 */
package app;

public final class ObjectFactory implements ValueSupplier {
    public static final ObjectFactory INSTANCE = new ObjectFactory();

    private ObjectFactory() {
    }

    @Override
    public final Object get() {
        SharedStore store = StoreHolder.STORE;
        return InstanceCreator.newInstance();
    }
}
