package o;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The values a configuration starts from. Dates are those of the back end's JSON-RPC messages (as
 * o.JsonWriter writes them): day-month-year, time with milliseconds and a numeric zone offset,
 * with Locale.US digits.
 */
public enum ConfigurationDefaults {
    INSTANCE;

    public static final String DATE_PATTERN = "dd-MM-yyyy HH:mm:ss.SSS Z";

    /** Sets every default on builder, replacing what it held. */
    public void configure(ImmutableConfig.Builder builder) {
        builder.dateFormat(new DateFormatConfig(DATE_PATTERN, Locale.US, TimeZone.getDefault()));
    }
}
