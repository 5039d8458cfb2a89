package o;

import android.os.Build;

public class DeviceQuirks implements Quirk
{
    static boolean isXiaomiM2101K7AG() {
        // Both the manufacturer and the model must match, ignoring case.
        return "XIAOMI".equalsIgnoreCase(Build.MANUFACTURER) && "M2101K7AG".equalsIgnoreCase(Build.MODEL);
    }
}
