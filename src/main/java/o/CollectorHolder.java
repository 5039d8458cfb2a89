/*
 * Keeps one CollectorFlags object behind a ValueSupplier wrapper. The static methods reach it
 * through the single shared INSTANCE, so callers can query isEnabled or trigger refresh without
 * holding a reference.
 */
package o;

public final class CollectorHolder implements ValueSupplier {

    private static final CollectorHolder INSTANCE = new CollectorHolder();

    private final ValueSupplier delegate;

    public CollectorHolder() {
        delegate = SupplierUtils.wrap(SupplierUtils.of(new CollectorFlagsImpl()));
    }

    public static boolean isEnabled() {
        return INSTANCE.collector().isEnabled();
    }

    public static boolean refresh() {
        INSTANCE.collector().refresh();
        // Always reports true, so nothing that refresh itself produces is passed back to the
        // caller.
        return true;
    }

    @Override
    public final Object get() {
        return collector();
    }

    public final CollectorFlags collector() {
        return (CollectorFlags) this.delegate.get();
    }
}
