/*
 * Reports whether the app holds coarse or fine location permission; either grant, returned as 0,
 * is enough, and a null context fails immediately.
 */
package o;

import android.content.Context;

import java.util.Objects;

public final class LocationPermissionChecker {
    public static boolean hasLocationPermission(Context context) {
        Objects.requireNonNull(context, "Context should not be null");
        return PermissionUtil.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                || PermissionUtil.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }
}
