package o;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Quirk helper that reports whether a camera's cached characteristics declare the legacy hardware
 * level, treating a missing value as not legacy.
 */
public class HardwareLevelCheck implements Quirk {
    // 2 is the LEGACY hardware level.
    static boolean hasLegacyHardwareLevel(CachedCameraCharacteristics characteristics) {
        Integer level = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level == null || level.intValue() != 2) {
            return false;
        }
        return true;
    }
}
