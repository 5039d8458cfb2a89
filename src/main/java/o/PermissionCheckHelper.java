/*
 * Checks a permission in two stages: the Context permission check, then the app op mapped from
 * that permission, if there is one. The result is 0 for granted and -1 when the permission is
 * denied or the uid has no package. It is -2 when the op check returns nonzero.
 */
package o;

import android.content.Context;

public final class PermissionCheckHelper {
    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsHelper.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // For the caller's own uid and package noteProxyOp is used; for any other uid or package,
        // checkOp.
        int checkOp = (android.os.Process.myUid() == uid && androidx.core.util.ObjectsCompat.equals(context.getPackageName(), packageName) ? AppOpsHelper.noteProxyOp(context, uid, op, packageName) : AppOpsHelper.checkOp(context, op, packageName)) != 0 ? -2 : 0;
        return checkOp;
    }

    public static int checkSelf(Context context, String permission) {
        return checkPermission(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }
}
