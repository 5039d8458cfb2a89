package o;

/**
 * Stateless singleton; every call returns whatever BaseTypeSource.get() yields.
 */
public final class BaseTypeProvider implements ValueProvider {
    public static final BaseTypeProvider INSTANCE = new BaseTypeProvider();

    private BaseTypeProvider() {
    }

    @Override
    public final Object provide() {
        ProviderState state = ProviderContext.current;
        return BaseTypeSource.get();
    }
}
