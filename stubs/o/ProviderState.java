// Stand-in for a Firebase measurement flag group, under the name the app carried it as (held by
// ProviderContext.current).
package o;

public final class ProviderState {
    ProviderState() {
    }
}
