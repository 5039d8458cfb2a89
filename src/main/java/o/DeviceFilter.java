/*
 * Reports whether the running device's Build.DEVICE name, lowercased, is one of a fixed set of
 * three device names.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class DeviceFilter implements DeviceRule {
    private static final Set<String> KNOWN_DEVICES;

    static {
        String[] devices = {"heroqltevzw", "heroqltetmo", "k61v1_basic_ref"};
        KNOWN_DEVICES = new HashSet(Arrays.asList(devices));
    }

    static boolean isKnownDevice() {
        // Locale.US makes the lowercasing independent of the user's locale, so the result does not
        // change under rules such as the Turkish dotless i.
        return KNOWN_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
