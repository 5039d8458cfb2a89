/*
 * Process-wide holder whose static checks forward to one AnnotationFlags, got by casting what the
 * wrapped supplier around an AnnotationsSource returns. get() yields that same flags object, so
 * the holder also serves as a ValueSupplier.
 */
package o;

public final class AnnotationsHolder implements ValueSupplier {
    private static final AnnotationsHolder INSTANCE = new AnnotationsHolder();
    private final ValueSupplier delegate = SupplierUtils.wrap(SupplierUtils.of(new AnnotationsSource()));

    public static boolean validate() {
        // The flags' validate result is discarded; true comes back whenever that call returns
        // without throwing.
        INSTANCE.getDelegate().validate();
        return true;
    }

    public static boolean isAvailable() {
        return INSTANCE.getDelegate().isAvailable();
    }

    public static boolean isReady() {
        return INSTANCE.getDelegate().isReady();
    }

    public static boolean isSupported() {
        return INSTANCE.getDelegate().isSupported();
    }

    public static boolean isEnabled() {
        return INSTANCE.getDelegate().isEnabled();
    }

    public final AnnotationFlags getDelegate() {
        return (AnnotationFlags) delegate.get();
    }

    @Override
    public final Object get() {
        return getDelegate();
    }
}
