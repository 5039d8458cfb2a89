// Stand-in for a Play services internal: a parcelled pending intent (what ShortBuilderCreator's arrays hold).
package o;

import android.app.PendingIntent;

public class PendingIntentHolder {
    final PendingIntent pendingIntent;

    PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
