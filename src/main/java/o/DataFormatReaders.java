/*
 * Decides whether a device needs a compatibility path, based on two system features and the SDK
 * level. Each feature lookup is cached in a static Boolean, so it runs at most once per process.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DataFormatReaders {
    private static Boolean cnCache = null;
    public static Boolean cnFlag = null;
    public static Boolean legacyFlag = null;
    private static Boolean watchCache = null;

    public static boolean needsCompat(Context context) {
        // True for a watch below API 24, or for a device with the cn.google feature below API 26
        // or at API 30 and above; for example, cn.google on API 28 gives false.
        return (isWatch(context.getPackageManager()) && Build.VERSION.SDK_INT < 24) || (hasCnFeature(context) && (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 30));
    }

    public static boolean isWatch(PackageManager packageManager) {
        // The first PackageManager's answer is kept, so later calls return it even when they pass
        // a different manager.
        if (watchCache == null) {
            watchCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        return watchCache;
    }

    public static boolean hasCnFeature(Context context) {
        if (cnCache == null) {
            cnCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnCache;
    }
}
