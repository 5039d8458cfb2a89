// Stand-in for the holder of a Firebase measurement flag group's registry, under the name the app
// carried it as: its flag suppliers (o.ValueProvider, o.IntValueProvider) touch DEFAULT before they
// read a flag, so the registry is set up first.
package o;

public final class Registries {
    public static final Registry DEFAULT = Registry.getInstance();

    private Registries() {
    }
}
