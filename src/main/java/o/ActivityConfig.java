/*
 * Client whose start() builds one call that runs a ClientRemoteCall on this client, with REQUIRED
 * features and method key 1567, and hands it to execute.
 */
package o;

import android.app.Activity;
import android.content.Context;

public final class ActivityConfig extends ApiClient {
    public ActivityConfig(Activity activity) {
        super(activity);
    }

    public ActivityConfig(Context context) {
        super(context);
    }

    @Override // o.ApiClient
    public final ResultTask<Void> start() {
        return execute(ApiCall.builder().run(new ClientRemoteCall(this)).setFeatures(ApiFeatures.REQUIRED).setMethodKey(1567).build());
    }
}
