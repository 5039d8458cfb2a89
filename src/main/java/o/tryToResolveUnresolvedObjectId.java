/*
 * Thin wrapper over a Context that answers package and permission queries. It covers application
 * and package info, permission checks for the caller or a named package, app-op ownership of a
 * uid, app labels, and whether the calling process is an instant app. Every method reads the
 * stored context at call time, so the field must be set before use.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class tryToResolveUnresolvedObjectId {
    public Context context;

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getAppInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo3(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public final int checkSelfPermission(String str) {
        return this.context.checkCallingOrSelfPermission(str);
    }

    @ResultIgnorabilityUnspecified
    public final int checkPermission(String str, String str2) {
        return this.context.getPackageManager().checkPermission(str, str2);
    }

    public final boolean checkAppOp(int i, String str) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
            if (appOpsManager != null) {
                // checkPackage throws SecurityException when the uid does not own the package;
                // that becomes false, while a missing AppOpsManager raises NullPointerException.
                appOpsManager.checkPackage(i, str);
                return true;
            }
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException unused) {
            return false;
        }
    }

    public final CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        Context context2 = this.context;
        // The ApplicationInfo is looked up with flags 0, and an unknown package throws
        // NameNotFoundException to the caller.
        return context2.getPackageManager().getApplicationLabel(context2.getPackageManager().getApplicationInfo(str, 0));
    }

    public final boolean isCallingInstantApp() {
        // A call from this same uid is answered from this app's own context. Other callers get
        // false before API 26, or when their uid has no package name.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return DefaultDeserializationContextImpl.isInstantApp(this.context);
        }
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid == null) {
            return false;
        }
        return this.context.getPackageManager().isInstantApp(nameForUid);
    }

    public tryToResolveUnresolvedObjectId(Context context2) {
        this.context = context2;
    }
}
