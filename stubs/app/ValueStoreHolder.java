// Stand-in for the holder of a Firebase measurement flag group (ValueStore), which its suppliers touch
// before they read a flag.
package app;

public final class ValueStoreHolder {
    public static final ValueStore INSTANCE = new ValueStore();

    private ValueStoreHolder() {
    }
}
