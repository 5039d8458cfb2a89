// Stand-in for the core of the Play-services measurement SDK, under the name the app carried it as
// (o.ComponentHost): the context and config its components read once, and the count of components
// registered and initialized on it (o.ComponentBase, o.NullNode).
package o;

import android.content.Context;

public class ComponentHost {
    private final Context context;
    public ComponentConfig config;
    private int registeredCount;
    private int initializedCount;

    public ComponentHost(Context context, ComponentConfig config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public void registerComponent() {
        registeredCount++;
    }

    public void onComponentInitialized() {
        initializedCount++;
    }
}
