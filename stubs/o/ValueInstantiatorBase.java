// Stand-in for Google Play services' PendingIntent helper (carried under this name): makes a
// broadcast PendingIntent; DEFAULT_FLAGS marks it immutable.
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class ValueInstantiatorBase {
    public static final int DEFAULT_FLAGS = PendingIntent.FLAG_IMMUTABLE;

    private ValueInstantiatorBase() {
    }

    public static PendingIntent createPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
