/*
 * Singleton duration field whose unit is exactly one millisecond, so scaling and combining are
 * plain multiplication and addition through FieldUtils' overflow-checked helpers. Comparison and
 * equality look only at unit length, and readResolve sends deserialized copies back to INSTANCE.
 */
package app;

import java.io.Serializable;
import org.joda.time.DurationFieldType;
import org.joda.time.field.FieldUtils;

/**
 * Duration field class representing a 1 millisecond duration.
 */
public final class MillisDurationField extends DurationFieldBase implements Serializable {

    /** Singleton instance of MillisDurationField */
    public static final DurationFieldBase INSTANCE = new MillisDurationField();

    /**
     * Restricted constructor
     */
    private MillisDurationField() {
        super();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public long getUnitMillis() {
        return 1L;
    }

    @Override
    public DurationFieldType getType() {
        return DurationFieldType.millis();
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public long scale(final long duration, final int scalar) {
        // safeMultiply throws ArithmeticException instead of wrapping when the product overflows a
        // long.
        return FieldUtils.safeMultiply(duration, scalar);
    }

    @Override
    public long combine(final long duration1, final long duration2) {
        return FieldUtils.safeAdd(duration1, duration2);
    }

    @Override
    public int compareTo(final Object durationField) {
        // An argument of another type throws ClassCastException; a field with a 60000 ms unit is
        // larger, giving -1.
        long otherMillis = ((DurationFieldBase) durationField).getUnitMillis();
        if (1L == otherMillis) {
            return 0;
        } else if (1L < otherMillis) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, since every equal instance has a 1 ms unit.
        return 1;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof MillisDurationField) {
            MillisDurationField other = (MillisDurationField)obj;
            return
                1L == other.getUnitMillis();
        }

        return false;
    }

    /**
     * Serialization singleton
     */
    private Object readResolve() {
        return INSTANCE;
    }

    /**
     * Gets a description of the field type.
     *
     * @return a description of the field type
     */
    @Override
    public String toString() {
        return "DurationField[millis]";
    }
}
