package o;

/**
 * Base class that delegates its calls to a single wrapped {@link Field}.
 */
public abstract class RecognizerResultBase extends ScanResultBase {

    private final Field field;

    /**
     * @param field       wrapped field to delegate the calls to; must be supported
     * @param fieldResult passed on to the superclass
     */
    public RecognizerResultBase(final Field field, final FieldResult fieldResult) {
        // The superclass is built before the checks, so an invalid field throws after super has
        // already run.
        super(fieldResult);

        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        // Unsupported fields are rejected here, so the delegating methods below never check
        // support.
        if (!field.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }

        this.field = field;
    }

    /**
     * Returns the wrapped field.
     *
     * @return the wrapped field
     */
    public final Field getField() {
        return field;
    }

    @Override
    public final boolean isValid() {
        // Final, unlike the other delegates, which subclasses may override.
        return field.isValid();
    }

    @Override
    public int getInt(long flags) {
        // Each getter forwards its arguments unchanged and returns the field's result.
        return field.getInt(flags);
    }

    @Override
    public long getLong(long flags, int value) {
        return field.getLong(flags, value);
    }

    @Override
    public Region getFirstSection() {
        return field.getFirstSection();
    }

    @Override
    public Region getSecondSection() {
        return field.getSecondSection();
    }

    @Override
    public int getCount() {
        return field.getCount();
    }

    @Override
    public int getType() {
        return field.getType();
    }

    @Override
    public long getLongValue(long flags) {
        return field.getLongValue(flags);
    }
}
