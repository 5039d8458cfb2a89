/*
 * Static Joda-Time helpers that substitute defaults for null inputs. The current time is read
 * through a volatile Clock field initialized to SystemClock. Null instants, chronologies and zones
 * fall back to "now", ISOChronology and DateTimeZone.getDefault(). getDateFormatSymbols provides
 * locale symbol tables and is used by shouldExtractIssuedBy for zone names. getZoneAbbreviations
 * builds an unmodifiable map from common US and UTC abbreviations to zones on first use. It
 * publishes that map through an AtomicReference so every caller sees one shared instance.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.chrono.ISOChronology;

import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class shouldExtractRace
{
    /**
     * Null until the first getZoneAbbreviations call, which sets it once with compareAndSet.
     */
    private static final AtomicReference<Map<String, DateTimeZone>> ZONE_CACHE = new AtomicReference<Map<String, DateTimeZone>>();
    /**
     * Volatile so each nowMillis call reads the most recently assigned Clock without locking.
     */
    private static volatile Clock clock = new SystemClock();
    
    protected shouldExtractRace() {
    }
    
    public static final long nowMillis() {
        return shouldExtractRace.clock.currentTimeMillis();
    }
    
    public static final long nowMillis(final ReadableInstant bruneiMilitaryIdBackRecognizerResult) {
        // A null instant stands for the current time from the clock.
        if (bruneiMilitaryIdBackRecognizerResult == null) {
            return shouldExtractRace.clock.currentTimeMillis();
        }
        return bruneiMilitaryIdBackRecognizerResult.getMillis();
    }
    
    public static final Chronology zoneOf(final ReadableInstant bruneiMilitaryIdBackRecognizerResult) {
        // The fallback is ISOChronology in the default zone, used when the instant or its own
        // chronology is null.
        if (bruneiMilitaryIdBackRecognizerResult == null) {
            return ISOChronology.getInstance();
        }
        final Chronology recognizer = bruneiMilitaryIdBackRecognizerResult.getChronology();
        if (recognizer == null) {
            return ISOChronology.getInstance();
        }
        return recognizer;
    }
    
    public static final Chronology zoneOf(final Chronology bruneiIdBackRecognizer) {
        if (bruneiIdBackRecognizer == null) {
            return ISOChronology.getInstance();
        }
        return bruneiIdBackRecognizer;
    }
    
    public static final DateTimeZone nonNullResult(final DateTimeZone bruneiIdBackRecognizerResult) {
        // A null zone is replaced by the JVM-wide default zone, so the result is never null.
        if (bruneiIdBackRecognizerResult == null) {
            return DateTimeZone.getDefault();
        }
        return bruneiIdBackRecognizerResult;
    }
    
    // Looks up DateFormatSymbols.getInstance reflectively, falling back to the constructor.
    public static final DateFormatSymbols getDateFormatSymbols(final Locale locale) {
        // Any failure in the reflective path, such as NoSuchMethodException or an exception thrown
        // inside getInstance, is caught and falls through to the constructor. invoke gets a null
        // receiver because getInstance is static.
        try {
            return (DateFormatSymbols)DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
        }
        catch (Exception ex) {
            return new DateFormatSymbols(locale);
        }
    }
    
    public static final Map<String, DateTimeZone> getZoneAbbreviations() {
        Map<String, DateTimeZone> zones;
        // Threads may race to build the map. Only the first compareAndSet from null succeeds; a
        // losing thread re-reads the reference, finds it non-null, leaves the loop and returns the
        // winner's map, so its own copy is dropped.
        if ((zones = shouldExtractRace.ZONE_CACHE.get()) == null) {
            zones = buildZoneAbbreviations();
            do {
                if (shouldExtractRace.ZONE_CACHE.compareAndSet(null, zones)) {
                    return zones;
                }
            } while ((zones = shouldExtractRace.ZONE_CACHE.get()) == null);
        }
        return zones;
    }
    
    /**
     * Insertion order is kept, with UT, UTC and GMT first and all three mapped to UTC.
     */
    private static Map<String, DateTimeZone> buildZoneAbbreviations() {
        final LinkedHashMap linkedHashMap;
        (linkedHashMap = new LinkedHashMap<String, DateTimeZone>()).put("UT", DateTimeZone.UTC);
        linkedHashMap.put("UTC", DateTimeZone.UTC);
        linkedHashMap.put("GMT", DateTimeZone.UTC);
        try {
            // Standard and daylight abbreviations point at the same region zone, for example "EST"
            // and "EDT" both at America/New_York, so daylight rules come from the zone rather than
            // the abbreviation.
            linkedHashMap.put("EST", DateTimeZone.forID("America/New_York"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("EDT", DateTimeZone.forID("America/New_York"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("CST", DateTimeZone.forID("America/Chicago"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("CDT", DateTimeZone.forID("America/Chicago"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("MST", DateTimeZone.forID("America/Denver"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("MDT", DateTimeZone.forID("America/Denver"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("PST", DateTimeZone.forID("America/Los_Angeles"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("PDT", DateTimeZone.forID("America/Los_Angeles"));
        }
        catch (RuntimeException ex) {}
        // The wrapper makes the shared cached map read-only for all callers.
        return Collections.unmodifiableMap((Map<? extends String, ? extends DateTimeZone>)linkedHashMap);
    }
    
    public interface Clock
    {
        /**
         * Milliseconds since the Unix epoch, as nowMillis returns them.
         */
        long currentTimeMillis();
    }
    
    static final class SystemClock implements Clock
    {
        @Override
        public final long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
