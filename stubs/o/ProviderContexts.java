// Stand-in for the holder of a Firebase measurement flag group (ProviderContext), which its providers touch
// before they read a flag.
package o;

public final class ProviderContexts {
    public static final ProviderContext current = new ProviderContext();

    private ProviderContexts() {
    }
}
