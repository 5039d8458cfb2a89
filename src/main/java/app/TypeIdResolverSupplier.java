/*
 * Singleton ValueProvider whose get returns Defaults.typeIdResolver() on each call; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app;

public final class TypeIdResolverSupplier implements ValueProvider {
    public static final TypeIdResolverSupplier INSTANCE = new TypeIdResolverSupplier();

    private TypeIdResolverSupplier() {}

    @Override // app.ValueProvider
    public final Object get() {
        DefaultsCompanion companion = DefaultsHolder.companion;
        return Defaults.typeIdResolver();
    }
}
