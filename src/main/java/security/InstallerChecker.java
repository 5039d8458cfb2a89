/*
 * Reports whether the package manager knows the given package, by asking for its installer; Nokia
 * devices on API 28 and above always report false without querying.
 */
package security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

final class InstallerChecker {
    public static boolean checkInstaller(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (DeviceInfo.getManufacturer().equalsIgnoreCase("nokia") && Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        try {
            // The returned installer name is ignored; the call only serves to throw
            // IllegalArgumentException when the package is unknown.
            packageManager.getInstallerPackageName(packageName);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
