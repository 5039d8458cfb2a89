/*
 * Singleton DefaultProvider whose provide() hands back TypeIdFactory.create()'s result; the
 * private constructor keeps INSTANCE the only instance.
 */
package o;

public final class TypeIdProvider implements DefaultProvider {
    public static final TypeIdProvider INSTANCE = new TypeIdProvider();

    private TypeIdProvider() {
    }

    @Override
    public final Object provide() {
        ProviderContext context = ProviderContexts.current;
        return TypeIdFactory.create();
    }
}
