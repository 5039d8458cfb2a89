package o;

import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Static helpers for the current time, zone defaults and locale date symbols.
 */
public final class shouldExtractRace
{
    private static final AtomicReference<Map<String, BruneiIdBackRecognizerResult>> ZONE_CACHE = new AtomicReference<Map<String, BruneiIdBackRecognizerResult>>();
    private static volatile Clock clock = new SystemClock();
    
    protected shouldExtractRace() {
    }
    
    public static final long nowMillis() {
        return shouldExtractRace.clock.currentTimeMillis();
    }
    
    /**
     * A null argument falls back to the clock's current time.
     */
    public static final long nowMillis(final BruneiMilitaryIdBackRecognizerResult bruneiMilitaryIdBackRecognizerResult) {
        if (bruneiMilitaryIdBackRecognizerResult == null) {
            return shouldExtractRace.clock.currentTimeMillis();
        }
        return bruneiMilitaryIdBackRecognizerResult.getMillis();
    }
    
    /**
     * Both a null argument and a null getRecognizer() fall back to getSavedStateRegistry().
     */
    public static final BruneiIdBackRecognizer zoneOf(final BruneiMilitaryIdBackRecognizerResult bruneiMilitaryIdBackRecognizerResult) {
        if (bruneiMilitaryIdBackRecognizerResult == null) {
            return BruneiTemporaryResidencePermitBackRecognizer1.getSavedStateRegistry();
        }
        final BruneiIdBackRecognizer recognizer = bruneiMilitaryIdBackRecognizerResult.getRecognizer();
        if (recognizer == null) {
            return BruneiTemporaryResidencePermitBackRecognizer1.getSavedStateRegistry();
        }
        return recognizer;
    }
    
    public static final BruneiIdBackRecognizer zoneOf(final BruneiIdBackRecognizer bruneiIdBackRecognizer) {
        if (bruneiIdBackRecognizer == null) {
            return BruneiTemporaryResidencePermitBackRecognizer1.getSavedStateRegistry();
        }
        return bruneiIdBackRecognizer;
    }
    
    /**
     * Never returns null.
     */
    public static final BruneiIdBackRecognizerResult nonNullResult(final BruneiIdBackRecognizerResult bruneiIdBackRecognizerResult) {
        if (bruneiIdBackRecognizerResult == null) {
            return BruneiIdBackRecognizerResult.getDefault();
        }
        return bruneiIdBackRecognizerResult;
    }
    
    // Looks up DateFormatSymbols.getInstance reflectively, falling back to the constructor.
    public static final DateFormatSymbols getDateFormatSymbols(final Locale locale) {
        try {
            return (DateFormatSymbols)DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
        }
        catch (Exception ex) {
            // Reached on any exception from the reflective call, so a result is still produced.
            return new DateFormatSymbols(locale);
        }
    }
    
    public static final Map<String, BruneiIdBackRecognizerResult> getZoneAbbreviations() {
        Map<String, BruneiIdBackRecognizerResult> zones;
        // Built lazily and published with compareAndSet. Two threads may each build a map, but
        // every caller gets the first one stored.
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
    
    private static Map<String, BruneiIdBackRecognizerResult> buildZoneAbbreviations() {
        // UT, UTC and GMT all map to UTC. LinkedHashMap keeps insertion order.
        final LinkedHashMap linkedHashMap;
        (linkedHashMap = new LinkedHashMap<String, BruneiIdBackRecognizerResult>()).put("UT", BruneiIdBackRecognizerResult.UTC);
        linkedHashMap.put("UTC", BruneiIdBackRecognizerResult.UTC);
        linkedHashMap.put("GMT", BruneiIdBackRecognizerResult.UTC);
        // Each forId has its own guard, so an unknown id drops only that abbreviation. The
        // standard and daylight abbreviations share one region zone, so the zone itself decides
        // the offset.
        try {
            linkedHashMap.put("EST", BruneiIdBackRecognizerResult.forId("America/New_York"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("EDT", BruneiIdBackRecognizerResult.forId("America/New_York"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("CST", BruneiIdBackRecognizerResult.forId("America/Chicago"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("CDT", BruneiIdBackRecognizerResult.forId("America/Chicago"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("MST", BruneiIdBackRecognizerResult.forId("America/Denver"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("MDT", BruneiIdBackRecognizerResult.forId("America/Denver"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("PST", BruneiIdBackRecognizerResult.forId("America/Los_Angeles"));
        }
        catch (RuntimeException ex) {}
        try {
            linkedHashMap.put("PDT", BruneiIdBackRecognizerResult.forId("America/Los_Angeles"));
        }
        catch (RuntimeException ex) {}
        // Unmodifiable, because the cached map is shared by all callers.
        return Collections.unmodifiableMap((Map<? extends String, ? extends BruneiIdBackRecognizerResult>)linkedHashMap);
    }
    
    public interface Clock
    {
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
