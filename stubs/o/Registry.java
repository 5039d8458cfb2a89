// Stand-in for a library's process-wide registry, under the name the app carried it as (o.Registry):
// one instance, handed out by getInstance() (o.HintSupplier supplies it).
package o;

public final class Registry {
    private static final Registry INSTANCE = new Registry();

    private Registry() {
    }

    public static Registry getInstance() {
        return INSTANCE;
    }
}
