package internal;

import org.joda.time.DurationFieldType;

/**
 * Stand-in for Joda-Time's duration field type as the app carried it (the app's copy of Joda-Time's
 * duration fields is outside code under other names): hands on to the served DurationFieldType.
 */
public final class FieldKind {
    public final DurationFieldType type;

    public FieldKind(DurationFieldType type) {
        this.type = type;
    }
}
