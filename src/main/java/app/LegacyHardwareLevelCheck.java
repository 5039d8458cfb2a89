/*
 * Quirk reporting value 2, with a static check for a supported hardware level of 2 on API 21.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class LegacyHardwareLevelCheck implements o.Quirk {
    public int getQuirkValue() {
        return 2;
    }

    // hardware level 2 is LEGACY, only on API 21
    static boolean isLegacyHardwareLevel(o.CachedCameraCharacteristics characteristics) {
        Integer n = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // The null check keeps an absent level from failing the unboxed comparison.
        return n != null && n == 2 && Build.VERSION.SDK_INT == 21;
    }
}
