package o;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * Stand-in for a Play services internal: the parcelled record that PendingIntentDataCreator reads
 * (a number, four texts, two bitmaps and a pending intent). It keeps what it is given.
 */
public final class PendingIntentData {
    final int value;
    final String firstText;
    final Bitmap firstBitmap;
    final String secondText;
    final String thirdText;
    final String fourthText;
    final Bitmap secondBitmap;
    final PendingIntent pendingIntent;

    PendingIntentData(int value, String firstText, Bitmap firstBitmap, String secondText, String thirdText,
            String fourthText, Bitmap secondBitmap, PendingIntent pendingIntent) {
        this.value = value;
        this.firstText = firstText;
        this.firstBitmap = firstBitmap;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondBitmap = secondBitmap;
        this.pendingIntent = pendingIntent;
    }
}
