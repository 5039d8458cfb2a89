// Stand-in for Google Play services' resolution activity intents (carried under this name): the
// intent carries the resolution, the failing client's id and whether the manager is told.
package app;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public final class ResolutionIntents {
    private ResolutionIntents() {
    }

    public static Intent newIntent(Activity activity, PendingIntent resolution, int clientId, boolean notifyManager) {
        return new Intent()
                .setPackage(activity.getPackageName())
                .putExtra("pending_intent", resolution)
                .putExtra("failing_client_id", clientId)
                .putExtra("notify_manager", notifyManager);
    }
}
