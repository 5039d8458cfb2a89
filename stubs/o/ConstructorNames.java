// Stand-in for a library internal that the app carried under this name (o.ConstructorNames): a holder
// of one name that its callers read. The name it held is not in the tree (the app hides its strings),
// so it stays unset.
package o;

public final class ConstructorNames {
    public static String NAME;

    private ConstructorNames() {
    }
}
