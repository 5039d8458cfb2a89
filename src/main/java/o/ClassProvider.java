/*
 * Singleton DefaultProvider whose provide() returns whatever ClassFactory.create() yields; the
 * private constructor keeps INSTANCE unique.
 */
package o;

public final class ClassProvider implements DefaultProvider {
    public static final ClassProvider INSTANCE = new ClassProvider();

    private ClassProvider() {
    }

    @Override
    public final Object provide() {
        ProviderContext context = ProviderContexts.current;
        return ClassFactory.create();
    }
}
