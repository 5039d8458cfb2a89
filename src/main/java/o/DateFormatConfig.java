package o;

import java.text.SimpleDateFormat;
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

    /** A new format for this pattern, locale and zone (SimpleDateFormat is not thread safe, so none is shared). */
    public SimpleDateFormat newDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        return format;
    }
}
