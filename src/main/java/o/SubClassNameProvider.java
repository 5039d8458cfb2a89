package o;

/**
 * Stateless singleton; every call returns whatever SubClassNameSource.get() yields.
 */
public final class SubClassNameProvider implements ValueProvider {
    public static final SubClassNameProvider INSTANCE = new SubClassNameProvider();

    private SubClassNameProvider() {
    }

    @Override
    public final Object provide() {
        ProviderState state = ProviderContext.current;
        return SubClassNameSource.get();
    }
}
