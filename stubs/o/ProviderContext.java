// Stand-in for a Firebase measurement flag group, under the name the app carried it as (see ProviderContexts).
package o;

public final class ProviderContext {
    /** The holder role of the same name: the flag group (ProviderState) o.IntProvider touches before its read. */
    public static final ProviderState current = new ProviderState();

    ProviderContext() {
    }
}
