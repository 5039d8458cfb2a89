/*
 * Singleton ValueProvider whose get returns Defaults.typeInclusion() on each call; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app;

public final class TypeInclusionSupplier implements ValueProvider {
    public static final TypeInclusionSupplier INSTANCE = new TypeInclusionSupplier();

    private TypeInclusionSupplier() {}

    @Override // app.ValueProvider
    public final Object get() {
        DefaultsCompanion companion = DefaultsHolder.companion;
        return Defaults.typeInclusion();
    }
}
