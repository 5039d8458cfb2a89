/*
 * AppEnvironment.Clock reporting milliseconds since boot, including deep sleep, through
 * SystemClock.elapsedRealtime.
 */
package o;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements AppEnvironment.Clock {
    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
