// Stand-in for the holder of a Firebase measurement flag group, under the name the app carried it as
// (o.ContextSupplier touches it before it reads): the group's flags, none of which is set here.
package o;

public final class SupplierConfig {
    public static final int flags = 0;

    private SupplierConfig() {
    }
}
