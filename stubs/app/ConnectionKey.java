// Stand-in for Play services' key of a bound service (not served), under the name the app carried it
// as: the service's component, or its package when only the package is known.
package app;

import android.content.ComponentName;

public final class ConnectionKey {
    private final String packageName;
    private final ComponentName componentName;

    public ConnectionKey(String packageName, ComponentName componentName) {
        this.packageName = packageName;
        this.componentName = componentName;
    }

    public String getPackageName() {
        return packageName;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    @Override
    public String toString() {
        return componentName != null ? componentName.flattenToString() : String.valueOf(packageName);
    }
}
