/*
 * Stores a three-state consent value for each ConsentType in an EnumMap: granted, denied or unset.
 * An instance can be built from two Booleans, from a Bundle of "granted"/"denied" strings, or by
 * decoding the "G1" string that encode produces. No shown method changes the map after
 * construction, so intersect and mergeDefaults return new instances. equals and hashCode go
 * through encodeState, so unset, granted and denied compare as 0, 1 and 2.
 */
package app;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Iterator;

public final class ConsentSettings {
    /**
     * Shared instance with both types unset, which fromBundle returns for a null bundle; isGranted
     * reports every type as granted for it.
     */
    public static final ConsentSettings EMPTY = new ConsentSettings(null, null);
    /**
     * Values may be null for unset, and a key can also be missing after decode of a short string;
     * get then returns null, just as for an unset value.
     */
    private final EnumMap states;

    public ConsentSettings(Boolean bool, Boolean bool2) {
        this.states = new EnumMap(ConsentType.class);
        this.states.put(ConsentType.AD_STORAGE, bool);
        this.states.put(ConsentType.ANALYTICS_STORAGE, bool2);
    }

    // 0 = not set, 1 = granted, 2 = denied
    static final int encodeState(Boolean bool) {
        return bool == null ? 0 : bool.booleanValue() ? 1 : 2;
    }

    public static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    // "G1" followed by one character per type: '1' granted, '0' denied, '-' not set
    public final String encode() {
        StringBuilder sb = new StringBuilder("G1");
        ConsentType[] consentTypeArr = ConsentType.ORDER;
        int length = consentTypeArr.length;
        // Only the first two entries of ConsentType.ORDER are written, so the result has four
        // characters; for example, first granted and second unset gives "G11-".
        for (int i = 0; i < 2; i++) {
            ConsentType consentType = consentTypeArr[i];
            Boolean bool = (Boolean) this.states.get(consentType);
            sb.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
        }
        return sb.toString();
    }

    /**
     * For each type, an unset side takes the other side's value and two set values are ANDed, so
     * denied wins: true with false gives false, null with true gives true, and null with null
     * stays null.
     */
    public final ConsentSettings intersect(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool2 = (Boolean) this.states.get(consentType);
            Boolean bool3 = (Boolean) consentSettings.states.get(consentType);
            if (bool2 == null) {
                bool2 = bool3;
            } else if (bool3 != null) {
                bool2 = Boolean.valueOf(bool2.booleanValue() && bool3.booleanValue());
            }
            enumMap.put(consentType, bool2);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Values set in this instance win, and only its unset types take the argument's value; for
     * example, null here and false there gives false.
     */
    public final ConsentSettings mergeDefaults(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean bool = (Boolean) this.states.get(consentType);
            if (bool == null) {
                bool = (Boolean) consentSettings.states.get(consentType);
            }
            enumMap.put(consentType, bool);
        }
        return new ConsentSettings(enumMap);
    }

    public final boolean isGranted(ConsentType consentType) {
        Boolean bool = (Boolean) this.states.get(consentType);
        // Unset counts as granted, so only an explicit false returns false.
        return bool == null || bool;
    }

    // True if any of the given types is denied here but not denied in the other settings
    public final boolean isDeniedComparedTo(ConsentSettings consentSettings, ConsentType... consentTypes) {
        for (ConsentType consentType : consentTypes) {
            Boolean bool = (Boolean) this.states.get(consentType);
            Boolean bool2 = (Boolean) consentSettings.states.get(consentType);
            // Because the test compares references with Boolean.FALSE, null counts as not denied
            // on either side, so denied here against unset there returns true.
            if (bool == Boolean.FALSE && bool2 != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAnyDeniedComparedTo(ConsentSettings consentSettings) {
        // Only the keys present in this map are checked, so a type missing here is never reported.
        return isDeniedComparedTo(consentSettings,
                (ConsentType[]) this.states.keySet().toArray(new ConsentType[0]));
    }

    public final Boolean getAdStorage() {
        return (Boolean) this.states.get(ConsentType.AD_STORAGE);
    }

    public final Boolean getAnalyticsStorage() {
        return (Boolean) this.states.get(ConsentType.ANALYTICS_STORAGE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings consentSettings = (ConsentSettings) obj;
        for (ConsentType consentType : ConsentType.values()) {
            // Encoding first makes a missing key and a null value equal, since both encode as 0.
            if (encodeState((Boolean) this.states.get(consentType)) != encodeState((Boolean) consentSettings.states.get(consentType))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.states.values().iterator();
        int i = 17;
        while (iterator.hasNext()) {
            // Starts at 17 and folds in each value in enum order as i*31 plus its code; granted
            // then unset gives (17*31+1)*31+0 = 16368.
            i = (i * 31) + encodeState((Boolean) iterator.next());
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("settings: ");
        ConsentType[] consentTypeArr = ConsentType.values();
        int length = consentTypeArr.length;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            ConsentType consentType = consentTypeArr[i2];
            // i counts the entries already written, so the ", " separator goes before every entry
            // but the first; each entry reads NAME=granted, denied or uninitialized.
            if (i != 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(consentType.name());
            stringBuilder.append("=");
            Boolean bool = (Boolean) this.states.get(consentType);
            if (bool == null) {
                stringBuilder.append("uninitialized");
            } else {
                stringBuilder.append(true != bool.booleanValue() ? "denied" : "granted");
            }
            i++;
        }
        return stringBuilder.toString();
    }

    private static Boolean parseState(String str) {
        if (str == null) {
            return null;
        }
        // Only these exact lowercase words are recognised, and any other string, like null, yields
        // unset.
        if (str.equals("granted")) {
            return Boolean.TRUE;
        }
        if (str.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return EMPTY;
        }
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            // Every ConsentType gets a key, read from the bundle under its key field, so an absent
            // bundle entry becomes an unset value.
            enumMap.put(consentType, parseState(bundle.getString(consentType.key)));
        }
        return new ConsentSettings(enumMap);
    }

    public ConsentSettings(EnumMap enumMap) {
        this.states = new EnumMap(ConsentType.class);
        // putAll copies the entries, so later changes to the argument map do not reach this
        // instance.
        this.states.putAll(enumMap);
    }

    public static ConsentSettings decode(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (str != null) {
            // Reads the characters at indexes 2 and 3, after a prefix that is not checked; for
            // example, "G10" denies the first ORDER type and leaves the second key absent, and a
            // null string gives an empty map.
            for (int i = 0; i < 2; i++) {
                int length = ConsentType.ORDER.length;
                ConsentType consentType = ConsentType.ORDER[i];
                int i2 = i + 2;
                if (i2 < str.length()) {
                    char charAt = str.charAt(i2);
                    Boolean bool;
                    // '0' means denied and '1' granted; any other character stores an explicit
                    // null.
                    if (charAt == '0') {
                        bool = Boolean.FALSE;
                    } else if (charAt == '1') {
                        bool = Boolean.TRUE;
                    } else {
                        bool = null;
                    }
                    enumMap.put(consentType, bool);
                }
            }
        }
        return new ConsentSettings(enumMap);
    }
}
