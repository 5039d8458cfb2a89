package o;

/**
 * A length of time in milliseconds; durations compare by their length.
 */
public interface MillisDuration extends Comparable<Object> {
    long getMillis();
}
