// Stand-in for the scanning SDK's process details record (set on and read from its cipher/text helper),
// under the name the app carried it as: a name, a flag and a list of names.
package o;

import java.util.List;

public final class AnalyticsDeferredProxyExternalSyntheticLambda0 {
    final String name;
    final boolean enabled;
    final List<String> names;

    public AnalyticsDeferredProxyExternalSyntheticLambda0(String name, boolean enabled, List<String> names) {
        this.name = name;
        this.enabled = enabled;
        this.names = names;
    }
}
