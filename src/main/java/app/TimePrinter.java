/*
 * Writes time values into an Appendable. An instant is printed from its millis, chronology,
 * offset, zone and locale, and a ReadablePartial from its fields and locale. estimateLength
 * reports an expected output length. Both print methods pass on any IOException from the
 * Appendable.
 */
package app;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

import java.io.IOException;
import java.util.Locale;

interface TimePrinter {
    void printInstant(Appendable appendable, long instant, Chronology calendarSystem, int offset, DateTimeZone timeZoneSpec, Locale locale) throws IOException;

    void printPartial(Appendable appendable, ReadablePartial partialTime, Locale locale) throws IOException;

    int estimateLength();
}
