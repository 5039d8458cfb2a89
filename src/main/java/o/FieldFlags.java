/*
 * Answers flag checks through one shared instance. Its constructor wraps a constant supplier of a
 * DefaultFieldCollector with SupplierUtils.wrap, and each static method fetches the collector
 * through that supplier before querying it.
 */
package o;

public final class FieldFlags
implements ValueSupplier {
    private static final FieldFlags INSTANCE = new FieldFlags();
    private final ValueSupplier delegate;

    public FieldFlags() {
        ValueSupplier supplier = SupplierUtils.of(new DefaultFieldCollector());
        this.delegate = SupplierUtils.wrap(supplier);
    }

    public static boolean isFirstEnabled() {
        return FieldFlags.INSTANCE.getCollector().firstFlag();
    }

    public static boolean isSecondEnabled() {
        return FieldFlags.INSTANCE.getCollector().secondFlag();
    }

    public static boolean isThirdEnabled() {
        return FieldFlags.INSTANCE.getCollector().thirdFlag();
    }

    /**
     * Returns true after calling initializeFlag, so this method gives callers no failure signal.
     */
    public static boolean initialize() {
        FieldFlags.INSTANCE.getCollector().initializeFlag();
        return true;
    }

    public final AnnotatedFieldCollector getCollector() {
        // The cast throws ClassCastException unless the supplied value is an
        // AnnotatedFieldCollector.
        return (AnnotatedFieldCollector)this.delegate.get();
    }

    @Override
    public final Object get() {
        return this.getCollector();
    }
}
