/*
 * Singleton DefaultProvider whose provide method returns whatever BaseTypeSource.get yields, on
 * every call.
 */
package o;

public final class BaseTypeProvider implements DefaultProvider {
    public static final BaseTypeProvider INSTANCE = new BaseTypeProvider();

    private BaseTypeProvider() {
    }

    @Override
    public final Object provide() {
        ProviderContext state = ProviderContexts.current;
        return BaseTypeSource.get();
    }
}
