/*
 * Measures elapsed time on a monotonic clock that keeps counting through deep sleep.
 */
package internal;

import android.os.SystemClock;

public final class ElapsedTimer {
    /**
     * Equals 1e-6, so 2,500,000 ns becomes 2.5 ms.
     */
    private static final double NANOS_TO_MILLIS = (1.0d / Math.pow(10.0d, 6.0d));

    public static long elapsedNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double elapsedMillisSince(long nanos) {
        return ((double) (SystemClock.elapsedRealtimeNanos() - nanos)) * NANOS_TO_MILLIS;
    }
}
