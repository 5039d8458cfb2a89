// Stand-in for a library internal that the app carried under this name (o.IntegralConstants): a holder
// of one int constant that its callers read. Its value is not in the tree, so it keeps Java's default.
package o;

public final class IntegralConstants {
    public static int VALUE;

    private IntegralConstants() {
    }
}
