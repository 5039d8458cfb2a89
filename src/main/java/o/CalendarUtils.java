package o;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendar helpers for the month and day pickers: every calendar they hand out is in UTC and
 * holds only a date (time of day cleared).
 */
final class CalendarUtils {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private CalendarUtils() {
    }

    /** A UTC calendar for today's date, at midnight. */
    static Calendar getToday() {
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance(UTC);
        today.clear();
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    /** A UTC calendar holding the same year, month and day as the given one, at midnight. */
    static Calendar copy(Calendar calendar) {
        Calendar copy = Calendar.getInstance(UTC);
        copy.clear();
        copy.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        return copy;
    }
}
