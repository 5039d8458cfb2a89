package o;

import android.content.Context;
import android.os.Process;

/**
 * Permission checks against the calling process.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Returns 0 (granted) or -1 (denied) for the given permission in this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
