/*
 * Singleton DefaultProvider that returns NumberSource.get cast to int, boxed as an Integer by
 * provide.
 */
package o;

public final class IntProvider implements DefaultProvider {
    public static final IntProvider INSTANCE = new IntProvider();

    private IntProvider() {
    }

    @Override
    public final Object provide() {
        ProviderState state = ProviderContext.current;
        return (int) NumberSource.get();
    }
}
