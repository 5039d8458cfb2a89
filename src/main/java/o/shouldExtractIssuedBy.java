/*
 * Supplies Joda-Time's NameProvider with localized time zone names taken from the java.text zone
 * string tables. It treats each table row as zone id, long standard, short standard, long daylight
 * and short daylight names, and uses only rows with at least five entries. getShortName and
 * getName both go through lookupNames, which builds a per-locale, per-zone map the first time that
 * pair is asked for and then serves later calls from it. lookupDaylight fills a separate cache the
 * same way but keys it by Boolean. Both lookups lock the instance, so the two HashMap caches are
 * only touched under that lock.
 */
package o;

import org.joda.time.tz.NameProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class shouldExtractIssuedBy implements NameProvider {
    /**
     * Locale to zone id to English short-name key to a {localized short, localized long} pair. The
     * inner map is stored before the tables are searched, so a zone with no matching rows stays
     * cached as an empty map and later calls return null without rescanning.
     */
    private HashMap<Locale, Map<String, Map<String, Object>>> namesCache;
    /**
     * Same layout as namesCache, but the innermost key is Boolean.TRUE or Boolean.FALSE as set by
     * lookupDaylight.
     */
    private HashMap<Locale, Map<String, Map<Boolean, Object>>> daylightCache;

    public shouldExtractIssuedBy() {
        super();
        this.namesCache = new HashMap(7);
        this.daylightCache = new HashMap(7);
    }

    @Override
    public final String getShortName(final Locale locale, final String s, final String s2) {
        // The second argument is the zone id and the third picks which name pair to return; a null
        // from the lookup means no matching rows or no entry under that key.
        final String[] names = this.lookupNames(locale, s, s2);
        if (names == null) {
            return null;
        }
        // Element 0 of the pair is the localized short name.
        return names[0];
    }

    @Override
    public final String getName(final Locale locale, final String s, final String s2) {
        final String[] names = this.lookupNames(locale, s, s2);
        if (names == null) {
            return null;
        }
        // Element 1 of the pair is the localized long name.
        return names[1];
    }

    // Cached values are {short name, long name} pairs; TRUE holds the standard names, FALSE the daylight ones.
    public final String[] lookupDaylight(final Locale locale, String zoneId, final String nameKey, final boolean standard) {
        // Locking on this covers the check-then-put steps on both non-thread-safe HashMaps, so two
        // threads can't build the same zone entry at once.
        synchronized (this) {
            if (locale == null || zoneId == null || nameKey == null) {
                return null;
            }
            // Only this lookup strips the prefix, so "Etc/UTC" is searched as "UTC" in the tables;
            // lookupNames uses the id as given.
            if (zoneId.startsWith("Etc/")) {
                zoneId = zoneId.substring(4);
            }
            Map<String, Map<Boolean, Object>> localeNames = this.daylightCache.get(locale);
            if (localeNames == null) {
                localeNames = new HashMap<String, Map<Boolean, Object>>(7);
                this.daylightCache.put(locale, localeNames);
            }
            Map<Boolean, Object> zoneNames = localeNames.get(zoneId);
            if (zoneNames == null) {
                zoneNames = new HashMap<Boolean, Object>(7);
                localeNames.put(zoneId, zoneNames);
                // The English row is used here only as a presence check: both tables must contain
                // the zone before anything is cached.
                final String[][] zoneStrings = shouldExtractRace.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
                final int length = zoneStrings.length;
                int i = 0;
                String[] english;
                while (true) {
                    if (i >= length) {
                        // Reaching the end of the table without a match leaves english null, which
                        // later blocks the put.
                        english = null;
                        break;
                    }
                    english = zoneStrings[i];
                    if (english != null && english.length >= 5 && zoneId.equals(english[0])) {
                        break;
                    }
                    ++i;
                }
                String[] localized = null;
                // Localized names come from the caller's locale table, matched by the same id in
                // column 0.
                final String[][] localZoneStrings = shouldExtractRace.getDateFormatSymbols(locale).getZoneStrings();
                for (int localLength = localZoneStrings.length, j = 0; j < localLength; ++j) {
                    final String[] candidate = localZoneStrings[j];
                    if (candidate != null && candidate.length >= 5 && zoneId.equals(candidate[0])) {
                        localized = candidate;
                        break;
                    }
                }
                // If either table lacks the zone, zoneNames stays empty and every later call for
                // this locale and zone returns null.
                if (english != null && localized != null) {
                    zoneNames.put(Boolean.TRUE, new String[] { localized[2], localized[1] });
                    zoneNames.put(Boolean.FALSE, new String[] { localized[4], localized[3] });
                }
            }
            // The boolean is boxed to Boolean.TRUE or Boolean.FALSE to pick the standard or the
            // daylight pair.
            return (String[]) zoneNames.get(standard);
        }
    }

    // Maps the English short names of a zone to the localized {short name, long name} pairs.
    private String[] lookupNames(final Locale locale, final String zoneId, final String nameKey) {
        synchronized (this) {
            if (locale == null || zoneId == null || nameKey == null) {
                return null;
            }
            Map<String, Map<String, Object>> localeNames = this.namesCache.get(locale);
            if (localeNames == null) {
                localeNames = new HashMap<String, Map<String, Object>>(7);
                this.namesCache.put(locale, localeNames);
            }
            Map<String, Object> zoneNames = localeNames.get(zoneId);
            if (zoneNames == null) {
                zoneNames = new HashMap<String, Object>(7);
                localeNames.put(zoneId, zoneNames);
                // The English table supplies the keys: its short standard and short daylight names
                // become the strings callers pass as the name key.
                final String[][] zoneStrings = shouldExtractRace.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings();
                final int length = zoneStrings.length;
                int n = 0;
                String[] english;
                while (true) {
                    if (n >= length) {
                        english = null;
                        break;
                    }
                    english = zoneStrings[n];
                    if (english != null && english.length >= 5 && zoneId.equals(english[0])) {
                        break;
                    }
                    ++n;
                }
                final String[][] localZoneStrings = shouldExtractRace.getDateFormatSymbols(locale).getZoneStrings();
                String[] localized = null;
                for (int localLength = localZoneStrings.length, i = 0; i < localLength; ++i) {
                    final String[] candidate = localZoneStrings[i];
                    if (candidate != null && candidate.length >= 5 && zoneId.equals(candidate[0])) {
                        localized = candidate;
                        break;
                    }
                }
                if (english != null && localized != null) {
                    // For example, if the English row's short names are "XST" and "XDT", "XST"
                    // maps to the localized standard pair and "XDT" to the localized daylight
                    // pair.
                    zoneNames.put(english[2], new String[] { localized[2], localized[1] });
                    // When the English short standard and daylight names are the same, for example
                    // both "XST", the daylight pair is stored under "XST-Summer", so it doesn't
                    // overwrite the standard pair under "XST".
                    if (english[2].equals(english[4])) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(english[4]);
                        sb.append("-Summer");
                        zoneNames.put(sb.toString(), new String[] { localized[4], localized[3] });
                    }
                    else {
                        zoneNames.put(english[4], new String[] { localized[4], localized[3] });
                    }
                }
            }
            // An unknown key, or a zone that had no matching rows, gives null.
            return (String[]) zoneNames.get(nameKey);
        }
    }
}
