/*
 * Date-time field that delegates to a wrapped field but shifts values around a base of 0. In get,
 * wrapped values below zero are raised by one. In set, values at or below zero are lowered by one
 * before delegating. The reported minimum is adjusted in the same way. On deserialization, the
 * field is swapped for the same field type looked up from the stored chronology.
 */
package o;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.field.DelegatedDateTimeField;
import org.joda.time.field.FieldUtils;

public final class SerializedRecognizer extends DelegatedDateTimeField {
    private final Chronology recognizer;
    private transient int adjustedIndex;
    private final int baseIndex;

    public SerializedRecognizer(Chronology part, DateTimeField child) {
        this(part, child, (byte) 0);
    }

    private SerializedRecognizer(Chronology part, DateTimeField child, byte b) {
        super(child);
        this.recognizer = part;
        // Examples: a wrapped minimum of -5 becomes -4, a minimum of 1 becomes 0, and a minimum of
        // 3 stays 3.
        int physicalIndex = super.getMinimumValue();
        if (physicalIndex < 0) {
            this.adjustedIndex = physicalIndex + 1;
        } else if (physicalIndex == 1) {
            this.adjustedIndex = 0;
        } else {
            this.adjustedIndex = physicalIndex;
        }
        this.baseIndex = 0;
    }

    @Override
    public final int get(long position) {
        int index = super.get(position);
        // Example: a wrapped -1 is reported as 0, and a wrapped 3 stays 3.
        return index < this.baseIndex ? index + 1 : index;
    }

    @Override
    public final long set(long position, int index) {
        // The bounds are checked against the adjusted minimum, before any shift is made.
        FieldUtils.verifyValueBounds(this, index, this.adjustedIndex, getMaximumValue());
        // indices at or below the base are shifted down before delegating
        if (index <= this.baseIndex) {
            // Example: setting 0 passes -1 to the wrapped field, and setting -2 passes -3.
            index--;
        }
        return super.set(position, index);
    }

    @Override
    public final int getMinimumValue() {
        return this.adjustedIndex;
    }

    private Object readResolve() {
        return getType().getField(this.recognizer);
    }
}
