package internal;

/**
 * Stand-in for Joda-Time's IllegalFieldValueException as the app carried it (outside code under other
 * names): a value outside its field's bounds.
 */
public final class FieldValueException extends IllegalArgumentException {
    public FieldValueException(ValueKind kind, Number value, Number lowerBound, Number upperBound) {
        super("Value " + value + " for " + kind.name + " must be"
                + (lowerBound == null ? "" : " at least " + lowerBound)
                + (lowerBound != null && upperBound != null ? " and" : "")
                + (upperBound == null ? (lowerBound == null ? " valid" : "") : " at most " + upperBound));
    }
}
