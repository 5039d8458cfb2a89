/*
 * Read-only iterator over a DateParserResult. Position -1 stands for the main attribute store, and
 * positions 0 and up index the slots array. Iteration ends at the end of the array or at the first
 * null slot.
 */
package o;

import java.util.Iterator;

final class DateParserResult1 implements Iterator {
    private DateParserResult attributes;
    private int slots;

    DateParserResult1(DateParserResult dateParserResult) {
        this.attributes = dateParserResult;
        this.slots = -1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        int i = this.slots;
        if (i < 0) {
            // A null main store ends iteration at once, even when slots exist.
            if (this.attributes.attributes != null) {
                return true;
            }
            return false;
        } else if (i >= this.attributes.slots.length || this.attributes.slots[this.slots] == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object next() {
        // next does not call hasNext. After the last slot, the array access throws
        // ArrayIndexOutOfBoundsException.
        int i = this.slots;
        if (i < 0) {
            // Moving from -1 to 0 makes the following call return slots[0].
            this.slots = i + 1;
            return this.attributes.attributes;
        }
        DateParserResult dateParserResult = this.attributes;
        int i2 = this.slots;
        this.slots = i2 + 1;
        return dateParserResult.slots[i2];
    }
}
