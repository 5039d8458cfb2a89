package o;

import android.app.PendingIntent;
import android.os.IBinder;

/**
 * Stand-in for a Play services location internal: the parcelled request that CollectorCreator reads
 * (a value, the request params, three binders, a pending intent and a string). It keeps what it is given.
 */
public final class CreatorCollector {
    final int value;
    final LocationRequestParams params;
    final IBinder binder;
    final IBinder binder2;
    final PendingIntent pendingIntent;
    final IBinder binder3;
    final String tag;

    CreatorCollector(int value, LocationRequestParams params, IBinder binder, IBinder binder2,
            PendingIntent pendingIntent, IBinder binder3, String tag) {
        this.value = value;
        this.params = params;
        this.binder = binder;
        this.binder2 = binder2;
        this.pendingIntent = pendingIntent;
        this.binder3 = binder3;
        this.tag = tag;
    }
}
