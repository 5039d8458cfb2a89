/*
 * Clock whose now() reports System.currentTimeMillis(), milliseconds since the epoch.
 */
package o;

public final class WallClock implements AppEnvironment.Clock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
