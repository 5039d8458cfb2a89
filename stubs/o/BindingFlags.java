// Stand-in for Google Play services' choice of flags for binding to a service (carried under this
// name): the service is created when bound.
package o;

import android.content.Context;

public final class BindingFlags {
    private BindingFlags() {
    }

    public static int getBindFlags() {
        return Context.BIND_AUTO_CREATE;
    }
}
