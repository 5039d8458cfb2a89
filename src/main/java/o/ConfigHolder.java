/*
 * Holds a Config and a SupplierUtils-wrapped supplier that yields a FeatureConfigImpl. The static
 * helpers all go through one shared instance that has no Config. Both get and getDelegate return
 * the wrapped supplier's value; get types it as Object to satisfy ValueSupplier.
 */
package o;

public final class ConfigHolder implements ValueSupplier {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    private final ValueSupplier delegate;

    public final Config config;

    static {
        Builder builder = new Builder();
        new ConfigHolder(builder.config);
    }

    public ConfigHolder(Config config) {
        this.config = config;
        this.delegate = SupplierUtils.wrap(SupplierUtils.of(new FeatureConfigImpl()));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Config config = null;

        Builder() {
        }
    }

    public ConfigHolder() {
        this.config = null;
        ValueSupplier supplier = SupplierUtils.of(new FeatureConfigImpl());
        this.delegate = SupplierUtils.wrap(supplier);
    }

    /**
     * Calls compiled() on the shared instance's feature config only for its effect; its result is
     * discarded and this method always returns true.
     */
    public static boolean initialize() {
        INSTANCE.getDelegate().compiled();
        return true;
    }

    /**
     * Delegates to the shared instance's feature config, so the answer does not depend on any
     * Config passed to another instance.
     */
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
