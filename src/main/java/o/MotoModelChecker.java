/*
 * Quirk check that reports whether the running device's upper-cased model name is in a fixed set.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MotoModelChecker implements Quirk {
    private static final Set<String> MOTO_MODELS;

    static {
        String[] models = {"", "MOTOG3"};
        MOTO_MODELS = new HashSet<>(Arrays.asList(models));
    }

    static boolean isMotoModel() {
        // Upper-casing with Locale.US keeps the match case-insensitive and independent of the
        // device locale, so "motog3" matches "MOTOG3".
        return MOTO_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
