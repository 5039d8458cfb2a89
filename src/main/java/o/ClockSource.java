/*
 * Interface offering three long readings: elapsed realtime, a timestamp and uptime.
 */
package o;

public interface ClockSource {
    long getElapsedRealtime();

    long getTimestamp();

    long getUptime();
}
