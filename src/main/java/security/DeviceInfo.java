package security;

import android.os.Build;

/** The device the app runs on, as the build properties name it. */
final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The device's manufacturer (Build.MANUFACTURER). */
    static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
