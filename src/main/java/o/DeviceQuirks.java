/*
 * Answers device-specific compatibility questions by matching the Build brand, manufacturer and
 * model against fixed values. When the class is first loaded, it builds the list of Quirk objects
 * that apply to this device: a TonemapQuirk is added when TonemapQuirk.load reports true. get
 * looks up that list by exact class.
 */
package o;

import android.os.Build;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class DeviceQuirks implements Quirk
{
    private static final Set<Pair<String, String>> KNOWN_DEVICES = new HashSet<>(
            Collections.singletonList(Pair.create("SAMSUNG", "")));

    /** The device quirks that apply to this device, loaded once. */
    private static final List<Quirk> LOADED = loadQuirks();

    private static List<Quirk> loadQuirks() {
        List<Quirk> quirks = new ArrayList<>();
        if (TonemapQuirk.load()) {
            quirks.add(new TonemapQuirk());
        }
        return quirks;
    }

    /** The loaded device quirk of the class, or null when it does not apply to this device. */
    public static <T extends Quirk> T get(Class<T> quirkClass) {
        for (Quirk quirk : LOADED) {
            // Classes are compared exactly, so a subclass instance is not returned when its
            // superclass is requested.
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }

    static boolean needsWorkaround() {
        // Each of the three brand and model pairs is compared ignoring case, so brand Samsung with
        // model sm-g532f also matches.
        return ("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL));
    }

    static boolean isKnownDevice() {

        // Upper-cases with Locale.US so the result does not depend on the device's default locale,
        // whose case rules can map some letters differently; the pair must then equal an entry in
        // KNOWN_DEVICES exactly.
        String brand = Build.BRAND.toUpperCase(Locale.US);
        String model = Build.MODEL.toUpperCase(Locale.US);
        return KNOWN_DEVICES.contains(Pair.create(brand, model));

    }

    public static int getPriority() {
        return 1;
    }

    static boolean isXiaomiM2101K7AG() {
        // Checks Build.MANUFACTURER rather than Build.BRAND, unlike the other checks here.
        return "XIAOMI".equalsIgnoreCase(Build.MANUFACTURER) && "M2101K7AG".equalsIgnoreCase(Build.MODEL);
    }
}
