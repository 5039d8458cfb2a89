package internal;

/**
 * Stand-in for Joda-Time's DurationField as the app carried it (outside code under other names):
 * adds amounts of one unit to an instant in milliseconds.
 */
public abstract class AmountField {
    /** The instant plus value units. */
    public abstract long add(long instant, int value);

    /** The instant plus value units, for long amounts. */
    public abstract long read(long instant, long value);

    /** The length of one unit in milliseconds. */
    public abstract long unitSize();
}
