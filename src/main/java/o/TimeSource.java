package o;

/**
 * A source of the current time: monotonic nanoseconds, wall-clock milliseconds, and milliseconds
 * since boot.
 */
public interface TimeSource {
    long nanoTime();

    long currentTimeMillis();

    long elapsedRealtime();
}
