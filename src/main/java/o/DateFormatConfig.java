package o;

import java.util.Locale;
import java.util.TimeZone;

/**
 * How dates are written and read: a pattern, the locale of its digits and names, and the time zone
 * the text is given in.
 */
public final class DateFormatConfig {
    private final String pattern;
    private final Locale locale;
    private final TimeZone timeZone;

    public DateFormatConfig(String pattern, Locale locale, TimeZone timeZone) {
        this.pattern = pattern;
        this.locale = locale;
        this.timeZone = timeZone;
    }

    public String getPattern() {
        return pattern;
    }

    public Locale getLocale() {
        return locale;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }
}
