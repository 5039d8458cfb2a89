/*
 * Answers app-op questions through AppOpsManager, with fallbacks for older platform levels.
 * permissionToOp maps a permission to its op name, checkOp records a proxy use of an op for a
 * package, and noteProxyOp checks the binder caller first and this app second. The nested
 * Api23Impl and Api29Impl classes hold the calls that exist only from API 23 and API 29, and the
 * outer methods reach them only after the SDK_INT test.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public final class AppOpsHelper {
    public static String permissionToOp(String str) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.permissionToOp(str);
        }
        return null;
    }

    public static int checkOp(Context context, String str, String str2) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.noteProxyOpNoThrow(Api23Impl.getSystemService(context, AppOpsManager.class), str, str2);
        }
        // Below API 23 the result is 1, which is AppOpsManager.MODE_IGNORED, so callers see the op
        // as not granted.
        return 1;
    }

    public static int noteProxyOp(Context context, int i, String str, String str2) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = Api29Impl.getAppOpsManager(context);
            // 0 is MODE_ALLOWED. The first check uses the binder caller's uid with str2 as its
            // package, and any other mode is returned at once, so a caller in MODE_IGNORED gets 1
            // without the second check.
            int checkOpNoThrow = Api29Impl.checkOpNoThrow(appOpsManager, str, Binder.getCallingUid(), str2);
            if (checkOpNoThrow != 0) {
                return checkOpNoThrow;
            }
            // Only when the caller is allowed does the result depend on uid i, paired with this
            // app's own op package name.
            return Api29Impl.checkOpNoThrow(appOpsManager, str, i, Api29Impl.getOpPackageName(context));
        }
        return checkOp(context, str, str2);
    }

    static class Api23Impl {
        static String permissionToOp(String str) {
            return AppOpsManager.permissionToOp(str);
        }

        static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOpNoThrow(str, str2);
        }
    }

    static class Api29Impl {
        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOpNoThrow(AppOpsManager appOpsManager, String str, int i, String str2) {
            // A missing AppOpsManager counts as mode 1 instead of throwing.
            return appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(str, i, str2);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
