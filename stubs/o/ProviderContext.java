// Stand-in for a Firebase measurement flag group, under the name the app carried it as (see ProviderContexts).
package o;

public final class ProviderContext {
    ProviderContext() {
    }
}
