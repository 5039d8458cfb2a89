package o;

import android.os.Build;

public final class DeviceQuirks implements DeviceIssue
{
    /**
     * True only for three exact brand and model pairs, compared case-insensitively.
     */
    static boolean needsWorkaround() {
        return ("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL));
    }
}
