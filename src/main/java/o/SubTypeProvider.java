/*
 * Singleton DefaultProvider whose provide method returns whatever SubTypeSource.get yields, on
 * every call.
 */
package o;

public final class SubTypeProvider implements DefaultProvider {
    public static final SubTypeProvider INSTANCE = new SubTypeProvider();

    private SubTypeProvider() {
    }

    @Override
    public final Object provide() {
        ProviderContext state = ProviderContexts.current;
        return SubTypeSource.get();
    }
}
