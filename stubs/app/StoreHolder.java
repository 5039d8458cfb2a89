// Stand-in for the holder of a Firebase measurement flag group (SharedStore), which its suppliers touch
// before they read a flag.
package app;

public final class StoreHolder {
    public static final SharedStore STORE = new SharedStore();

    private StoreHolder() {
    }
}
