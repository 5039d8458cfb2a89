package o;

import android.os.Build;
import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceQuirks implements Quirk {
    private static final Set<Pair<String, String>> KNOWN_DEVICES = new HashSet<>(
            Collections.singletonList(Pair.create("SAMSUNG", "")));

    static boolean isKnownDevice() {

        String brand = Build.BRAND.toUpperCase(Locale.US);
        String model = Build.MODEL.toUpperCase(Locale.US);
        return KNOWN_DEVICES.contains(Pair.create(brand, model));

    }

    public static int getPriority() {
        return 1;
    }

}
