// Stand-in for the holder of a Firebase measurement flag group (ValueOverrides), which its suppliers
// touch before they read a flag.
package o;

public final class ValueOverridesHolder {
    public static final ValueOverrides current = new ValueOverrides();

    private ValueOverridesHolder() {
    }
}
