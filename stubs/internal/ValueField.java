package internal;

/**
 * Stand-in for Joda-Time's DateTimeField as the app carried it (outside code under other names): one
 * field of an instant in milliseconds.
 */
public abstract class ValueField {
    /** The field's value at the instant. */
    public abstract int get(long instant);

    /** The instant with the field set to value. */
    public abstract long read(long instant, int value);

    public abstract int minimumValue();

    /** The largest value of the field. */
    public abstract int write();

    public abstract ValueKind fieldKind();
}
