package internal;

/**
 * Stand-in for Joda-Time's standard DateTimeFieldType constants as the app carried them (outside code
 * under other names).
 */
public final class FieldKinds {
    private static final ValueKind STANDARD = new ValueKind("year");

    private FieldKinds() {
    }

    /** The kind of the standard (year) field. */
    public static ValueKind standardKind() {
        return STANDARD;
    }
}
