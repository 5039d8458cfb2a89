/*
 * Holder whose constructor passes null to Holder, with one shared anonymous-subclass INSTANCE.
 */
package o;

public class EmptyHolder extends Holder
{
    public static final EmptyHolder INSTANCE = new EmptyHolder() {
    };

    protected EmptyHolder() {
        super(null);
    }
}
