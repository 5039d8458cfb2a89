package internal;

/**
 * Stand-in for Joda-Time's DelegatedDateTimeField as the app carried it (outside code under other
 * names): a field that hands every call to the field it wraps.
 */
public class DelegatingValueField extends ValueField {
    private final ValueField field;

    public DelegatingValueField(ValueField field) {
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.field = field;
    }

    @Override
    public int get(long instant) {
        return field.get(instant);
    }

    @Override
    public long read(long instant, int value) {
        return field.read(instant, value);
    }

    @Override
    public int minimumValue() {
        return field.minimumValue();
    }

    @Override
    public int write() {
        return field.write();
    }

    @Override
    public ValueKind fieldKind() {
        return field.fieldKind();
    }
}
