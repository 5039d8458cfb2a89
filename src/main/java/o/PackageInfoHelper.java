/*
 * Looks up package info for a package name through the package manager of the context held by
 * ContextRegistry.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoHelper {
    public static PackageInfo getPackageInfo2(Context context, String packageName) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA. An unknown package name returns null
            // instead of throwing.
            return ContextRegistry.INSTANCE.get(context).context.getPackageManager().getPackageInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
