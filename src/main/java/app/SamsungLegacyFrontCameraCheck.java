/*
 * Quirk holding a static test that combines build brand and SDK level with the camera's reported
 * lens direction.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class SamsungLegacyFrontCameraCheck implements o.Quirk {
    // Samsung devices below API 33, front-facing lens (LENS_FACING 0) only
    static boolean isSamsungLegacyFrontCamera(o.CachedCameraCharacteristics characteristics) {
        // The brand comparison ignores case.
        boolean bl = Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33;
        // The camera lookup runs only when the build checks pass, since && stops at the first
        // false.
        return bl && characteristics.get(CameraCharacteristics.LENS_FACING) == 0;
    }
}
