/*
 * Singleton DefaultProvider whose provide method returns the current result of
 * SubClassNameSource.get on every call.
 */
package o;

public final class SubClassNameProvider implements DefaultProvider {
    public static final SubClassNameProvider INSTANCE = new SubClassNameProvider();

    private SubClassNameProvider() {
    }

    @Override
    public final Object provide() {
        ProviderContext state = ProviderContexts.current;
        return SubClassNameSource.get();
    }
}
