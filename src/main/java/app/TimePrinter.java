package app;

import java.io.IOException;
import java.util.Locale;

interface TimePrinter {
    /**
     * Writes to any Appendable; an IOException comes from the appendable.
     */
    void printInstant(Appendable appendable, long instant, CalendarSystem calendarSystem, int offset, TimeZoneSpec timeZoneSpec, Locale locale) throws IOException;

    void printPartial(Appendable appendable, PartialTime partialTime, Locale locale) throws IOException;

    int estimateLength();
}
