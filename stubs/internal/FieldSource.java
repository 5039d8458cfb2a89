package internal;

/**
 * Stand-in for Joda-Time's Chronology as the app carried it (outside code under other names): the
 * calendar system that a value field belongs to and that makes the fields of each kind.
 */
public abstract class FieldSource {
    public abstract ValueField fieldFor(ValueKind kind);
}
