// Stand-in for Joda-Time's base of its object converters, under the name the app carried it as: it
// hands on to the served org.joda.time.convert.AbstractConverter, and answers the calendar of an object
// (for a calendar or a time zone) as that converter does.
package app;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.convert.AbstractConverter;

abstract class BaseConverter extends AbstractConverter {
    protected BaseConverter() {
    }

    public Chronology calendarFor(Object obj, Chronology calendarSystem) {
        return getChronology(obj, calendarSystem);
    }

    public Chronology calendarForZone(Object obj, DateTimeZone timeZoneSpec) {
        return getChronology(obj, timeZoneSpec);
    }

    public abstract Class<?> getSupportedType();
}
