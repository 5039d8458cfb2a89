// Stand-in for a Play services internal: a pending intent with a flag, as ShortBuilderCreator reads it.
package o;

import android.app.PendingIntent;

public final class PendingIntentRequest extends PendingIntentHolder {
    final boolean flag;

    PendingIntentRequest(PendingIntent pendingIntent, boolean flag) {
        super(pendingIntent);
        this.flag = flag;
    }
}
