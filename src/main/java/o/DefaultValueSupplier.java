/*
 * Factory supplying EventStoreDefaults.SCHEMA_VERSION; ComponentGraph passes the shared INSTANCE
 * to SchemaManagerProvider.
 */
package o;

public final class DefaultValueSupplier implements ValueFactory<Integer> {
    @Override
    public final Object provide() {
        return EventStoreDefaults.SCHEMA_VERSION;
    }

    public static final class InstanceHolder {
        public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();
    }
}
