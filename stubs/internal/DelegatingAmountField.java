package internal;

/**
 * Stand-in for Joda-Time's DecoratedDurationField as the app carried it (outside code under other
 * names): an amount field of its own kind that hands every call to the field it wraps.
 */
public class DelegatingAmountField extends AmountField {
    private final AmountField field;
    private final FieldKind kind;

    public DelegatingAmountField(AmountField field, FieldKind kind) {
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.field = field;
        this.kind = kind;
    }

    /** The wrapped field. */
    public final AmountField read() {
        return field;
    }

    /** The kind of this field. */
    public final FieldKind write() {
        return kind;
    }

    @Override
    public long add(long instant, int value) {
        return field.add(instant, value);
    }

    @Override
    public long read(long instant, long value) {
        return field.read(instant, value);
    }

    @Override
    public long unitSize() {
        return field.unitSize();
    }
}
