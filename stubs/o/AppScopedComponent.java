// Stand-in for a Firebase component scoped to one app, under the name the app carried it as: it
// keeps the context, the app's name and the registered component it was made with.
package o;

import android.content.Context;

public final class AppScopedComponent {
    private final Context context;
    private final String appName;
    private final RegisteredComponent component;

    public AppScopedComponent(Context context, String appName, RegisteredComponent component) {
        this.context = context;
        this.appName = appName;
        this.component = component;
    }
}
