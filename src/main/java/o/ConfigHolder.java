package o;

public final class ConfigHolder implements ValueSupplier {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    private final ValueSupplier delegate;

    public ConfigHolder() {
        ValueSupplier supplier = SupplierUtils.ofInstance(new FeatureConfigImpl());
        // The single FeatureConfigImpl is created here, once per holder, and read through the
        // supplier.
        this.delegate = SupplierUtils.memoize(supplier);
    }

    public static boolean initialize() {
        // The call to compiled() on the shared instance is the only effect. The method always
        // returns true.
        INSTANCE.getDelegate().compiled();
        return true;
    }

    public static boolean isActive() {
        return INSTANCE.getDelegate().isActive();
    }

    @Override // o.ValueSupplier
    public final Object get() {
        return getDelegate();
    }

    public final FeatureConfig getDelegate() {
        return (FeatureConfig) this.delegate.get();
    }
}
