/*
 * Time source that hands each reading straight to the platform clocks, shared through one
 * instance.
 */
package o;

import android.os.SystemClock;

public final class Clock
    implements TimeSource
{

    public static final Clock INSTANCE = new Clock();

    private Clock()
    {
    }

    public static TimeSource getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final long nanoTime()
    {
        return System.nanoTime();
    }

    @Override
    public final long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }

    @Override
    public final long elapsedRealtime()
    {
        // Milliseconds since boot, including time spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }

}
