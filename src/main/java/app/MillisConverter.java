package app;

public interface MillisConverter extends Converter {
    CalendarSystem calendarFor(Object obj, CalendarSystem calendarSystem);

    CalendarSystem calendarForZone(Object obj, TimeZoneSpec timeZoneSpec);

    /**
     * Returns a millisecond value for obj; implementations may ignore the calendar system.
     */
    long toMillis(Object obj, CalendarSystem calendarSystem);
}
