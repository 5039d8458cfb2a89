package o;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Quirk for cameras whose supported hardware level is LEGACY.
 */
public class LegacyHardwareLevelQuirk implements Quirk {
    /**
     * Checks whether the {@link setOptimizationLevel} is at Legacy level
     *
     * @param cameraCharacteristics to check the value of
     */
    static boolean isLegacy(CachedCameraCharacteristics cameraCharacteristics) {
        Integer hardwareLevel =
                cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing key yields null and counts as not legacy; the null check must come first, or
        // unboxing would throw.
        return hardwareLevel != null
                && hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
