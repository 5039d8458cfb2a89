// Stand-in for the holder of a Firebase measurement flag group (SharedConfig), which its suppliers touch
// before they read a flag.
package o;

public final class SharedConfigs {
    public static final SharedConfig DEFAULT = new SharedConfig();

    private SharedConfigs() {
    }
}
