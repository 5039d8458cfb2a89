/*
 * Static SDK checks: isAtLeastS needs API 31 or higher, and isAtLeastO needs API 26 or higher.
 */
package o;

import android.os.Build;

public final class DataFormatReadersAccessorForReader {
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
