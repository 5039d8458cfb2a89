package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts a text into a date by a date format (a {@link SimpleDateFormat} pattern); the text must
 * fit the format exactly.
 */
public final class shouldExtractExpiryDate implements setExtractIban.Converter<Date> {
    public static final shouldExtractExpiryDate read = new shouldExtractExpiryDate();

    private shouldExtractExpiryDate() {
    }

    @Override
    public Date convert(String text, String pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException("No date format for " + text);
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date of format " + pattern + ": " + text, e);
        }
    }
}
