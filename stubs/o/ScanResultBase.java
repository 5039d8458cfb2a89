// Stand-in for Joda-Time's BaseDateTimeField as the scanner's date-time copy carried it: a date-time field
// of one type, with the members its decorated subclass (o.RecognizerResultBase) overrides.
package o;

public abstract class ScanResultBase {
    private final FieldResult type;

    protected ScanResultBase(FieldResult type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    public abstract boolean isValid();

    public abstract int getInt(long instant);

    public abstract long getLong(long instant, int value);

    public abstract Region getFirstSection();

    public abstract Region getSecondSection();

    public abstract int getCount();

    public abstract int getType();

    public abstract long getLongValue(long instant);
}
