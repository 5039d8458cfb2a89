/*
 * Holds a shared default timeout of three minutes, that is, 180000 milliseconds.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    public static final long DEFAULT_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
