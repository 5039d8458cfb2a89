// Stand-in for Play services' package-manager wrapper (Wrappers/PackageManagerWrapper, carried under
// this name): hands on to the context's PackageManager.
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageHelper {
    private final Context context;

    private PackageHelper(Context context) {
        this.context = context;
    }

    public static PackageHelper of(Context context) {
        return new PackageHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
