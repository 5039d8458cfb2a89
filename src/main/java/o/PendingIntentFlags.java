package o;

import android.os.Build;

/**
 * Combine it with other flags by bitwise OR; a value of zero leaves them unchanged.
 */
public final class PendingIntentFlags {
    // PendingIntent.FLAG_IMMUTABLE on API 23 and later, no flag before
    public static final int IMMUTABLE_FLAG = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
}
