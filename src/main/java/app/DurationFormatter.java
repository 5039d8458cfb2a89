package app;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats elapsed milliseconds as compact day-to-millisecond unit strings.
 */
public final class DurationFormatter {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
    private static final StringBuilder durationBuilder = new StringBuilder(33);

    /**
     * Appends elapsedMillis in the form "[dd]d[hh]h[mm]m[ss]s[ms]ms" such that there
     * is no leading zero and units that are zero are left out.
     * <p/>
     * For example:
     * 1 ms -> "1ms"
     * 10 ms -> "10ms"
     * 100 ms -> "100ms"
     * 1000 ms -> "1s"
     * 1001 ms -> "1s1ms"
     * 1010 ms -> "1s10ms"
     * 1100 ms -> "1s100ms"
     * 1110 ms -> "1s110ms"
     * 10000 ms -> "10s"
     * 10010 ms -> "10s10ms"
     * 10100 ms -> "10s100ms"
     * 10110 ms -> "10s110ms"
     * 11000 ms -> "11s"
     * 11100 ms -> "11s100ms"
     * 11110 ms -> "11s110ms"
     * 60000 ms -> "1m"
     * 65000 ms -> "1m5s"
     * 100000 ms -> "1m40s"
     * 3600000 ms -> "1h"
     * 5400000 ms -> "1h30m"
     * 86400000 ms -> "1d"
     * 90000000 ms -> "1d1h"
     *
     * @param elapsedMillis duration in milliseconds; a negative one gets a leading "-"
     * @param builder the builder the text is appended to
     */
    static public void formatDuration(long elapsedMillis, final StringBuilder builder) {
        // Without this, zero would append nothing, because every unit is skipped when it is 0.
        if (elapsedMillis == 0) {
            builder.append("0s");
            return;
        }
        // 27 characters hold the longest result. Long.MIN_VALUE gives
        // "-106751991167d7h12m55s808ms", which is exactly 27.
        builder.ensureCapacity(builder.length() + 27);

        boolean minValue = false;
        if (elapsedMillis < 0) {
            if (elapsedMillis != Long.MIN_VALUE) {
                elapsedMillis = -elapsedMillis;
            } else {
                // Special case Long.MIN_VALUE as it can not be negated and stored in a long.
                elapsedMillis = Long.MAX_VALUE;
                minValue = true;
            }
            builder.append("-");
        }

        // Long.MAX_VALUE and Long.MIN_VALUE both give 106751991167 days. Only the remainder
        // differs by one, and that is corrected below.
        if (elapsedMillis >= 1 * DateUtils.DAY_IN_MILLIS) {
            builder.append(elapsedMillis / (1 * DateUtils.DAY_IN_MILLIS)).append("d");
            elapsedMillis %= (1 * DateUtils.DAY_IN_MILLIS);
        }
        if (minValue) {
            // 2^63 modulo one day; Long.MAX_VALUE leaves one less
            elapsedMillis = 25975808L;
        }
        if (elapsedMillis >= 1 * DateUtils.HOUR_IN_MILLIS) {
            builder.append(elapsedMillis / (DateUtils.HOUR_IN_MILLIS)).append("h");
            elapsedMillis %= (DateUtils.HOUR_IN_MILLIS);
        }

        if (elapsedMillis >= 1 * DateUtils.MINUTE_IN_MILLIS) {
            builder.append(elapsedMillis / DateUtils.MINUTE_IN_MILLIS).append("m");
            elapsedMillis %= DateUtils.MINUTE_IN_MILLIS;
        }

        if (elapsedMillis >= 1 * DateUtils.SECOND_IN_MILLIS) {
            builder.append(elapsedMillis / DateUtils.SECOND_IN_MILLIS).append("s");
            elapsedMillis %= DateUtils.SECOND_IN_MILLIS;
        }
        // Only a nonzero remainder is written, so 1000 gives "1s", not "1s0ms".
        if (elapsedMillis > 0) {
            builder.append(elapsedMillis).append("ms");
        }
    }
}
