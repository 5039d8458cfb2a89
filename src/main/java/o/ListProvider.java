/*
 * Singleton DefaultProvider whose provide() returns the result of ListFactory.create(); the
 * private constructor blocks other instances.
 */
package o;

public final class ListProvider implements DefaultProvider {
    public static final ListProvider INSTANCE = new ListProvider();

    private ListProvider() {
    }

    @Override
    public final Object provide() {
        ProviderContext context = ProviderContexts.current;
        return ListFactory.create();
    }
}
