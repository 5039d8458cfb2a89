/*
 * Answers one enabled check through a shared instance. Its constructor wraps a constant supplier
 * of DefaultMethodMixIns with SupplierUtils.wrap, and isEnabled fetches the mix-ins through that
 * supplier and queries them.
 */
package o;

public final class MemberMethodFlags
implements ValueSupplier {
    private static final MemberMethodFlags INSTANCE = new MemberMethodFlags();
    private final ValueSupplier delegate;

    public MemberMethodFlags() {
        ValueSupplier supplier = SupplierUtils.of(new DefaultMethodMixIns());
        this.delegate = SupplierUtils.wrap(supplier);
    }

    public static boolean isEnabled() {
        return MemberMethodFlags.INSTANCE.getMethodMixIns().isEnabled();
    }

    public final MethodMixIns getMethodMixIns() {
        // The cast throws ClassCastException unless the supplied value is a MethodMixIns.
        return (MethodMixIns)this.delegate.get();
    }

    @Override
    public final Object get() {
        return this.getMethodMixIns();
    }
}
