/*
 * Extends the Joda Converter with three operations on an object: finding its chronology, finding
 * its chronology for a zone, and giving its instant in milliseconds under a chronology.
 */
package app;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.convert.Converter;

public interface MillisConverter extends Converter {
    Chronology calendarFor(Object obj, Chronology calendarSystem);

    Chronology calendarForZone(Object obj, DateTimeZone timeZoneSpec);

    long toMillis(Object obj, Chronology calendarSystem);
}
