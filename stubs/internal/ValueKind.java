package internal;

/**
 * Stand-in for Joda-Time's DateTimeFieldType as the app carried it (outside code under other names):
 * names a kind of date-time field and gets that field from a calendar system.
 */
public final class ValueKind {
    public final String name;

    public ValueKind(String name) {
        this.name = name;
    }

    public ValueField fieldFor(FieldSource source) {
        return source.fieldFor(this);
    }
}
