package common;

import o.QuirkRegistry;

/**
 * Stand-in for CameraX's quirk of devices that can give more output sizes than they report (outside
 * code, not served; no camera device runs here): a device is affected when its quirk registry holds it.
 */
public final class ExtraOutputSizeQuirk {
    public static boolean isAffectedDevice() {
        return QuirkRegistry.get(ExtraOutputSizeQuirk.class) != null;
    }
}
