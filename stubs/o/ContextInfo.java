// Stand-in for the context details Play services' measurement client is initialized with (carried under
// the name o.ContextInfo): the package name of the app's context.
package o;

import android.content.Context;

public final class ContextInfo {
    private final String packageName;

    private ContextInfo(String packageName) {
        this.packageName = packageName;
    }

    public static ContextInfo fromContext(Context context) {
        return new ContextInfo(context.getPackageName());
    }

    public String getPackageName() {
        return packageName;
    }
}
