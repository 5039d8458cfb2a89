// Stand-in for Play services' description of the service a client binds to (not served), under the name
// package common carried it as: the action and package of the service, turned into the bind intent.
package common;

import android.content.Context;
import android.content.Intent;

public final class ServiceIntentSpec {
    private final String action;
    private final String packageName;

    public ServiceIntentSpec(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    public Intent getIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }
}
