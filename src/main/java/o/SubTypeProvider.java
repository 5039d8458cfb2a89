package o;

/**
 * Stateless singleton; every call returns whatever SubTypeSource.get() yields.
 */
public final class SubTypeProvider implements ValueProvider {
    public static final SubTypeProvider INSTANCE = new SubTypeProvider();

    private SubTypeProvider() {
    }

    @Override
    public final Object provide() {
        ProviderState state = ProviderContext.current;
        return SubTypeSource.get();
    }
}
