package common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Starts a service while holding a wake lock, until the service completes the wakeful intent.
 */
final class WakeLockHelper {
    private WakeLockHelper() {
    }

    static ComponentName startWakefulService(Context context, Intent intent) {
        return WakefulBroadcastReceiver.startWakefulService(context, intent);
    }
}
