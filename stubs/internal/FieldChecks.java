package internal;

/**
 * Stand-in for Joda-Time's FieldUtils as the app carried it (outside code under other names).
 */
public final class FieldChecks {
    private FieldChecks() {
    }

    /** Throws when value is outside [lowerBound, upperBound] of the field. */
    public static void read(ValueField field, int value, int lowerBound, int upperBound) {
        if (value < lowerBound || value > upperBound) {
            throw new FieldValueException(field.fieldKind(), value, lowerBound, upperBound);
        }
    }
}
