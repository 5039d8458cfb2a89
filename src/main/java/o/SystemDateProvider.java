/*
 * Supplies the current system time as a new Date on every call, with a shared INSTANCE for
 * callers.
 */
package o;

import java.util.Date;

public final class SystemDateProvider implements DateProvider {
    public static final DateProvider INSTANCE = new SystemDateProvider();

    @Override
    public Date getDate() {
        return now();
    }

    public Date now() {
        return new Date();
    }
}
