/*
 * Reads one table out of a ByteBuffer through the FlatTable helpers. init must point it at a table
 * position before any accessor is called.
 */
package app;

import java.nio.ByteBuffer;

public final class ElementTable
        extends FlatTable {

    public final void init(int i, ByteBuffer byteBuffer) {
        reset(i, byteBuffer);
    }

    public final int value() {
        // A zero field offset means the field is absent, so 0 is returned.
        int m = this.fieldOffset(4);
        return m != 0 ? this.buffer.getInt(m + this.position)
                : 0;
    }

    public final TableElement element(TableElement unionVector, int j) {
        int m = this.fieldOffset(6);
        // Entries are 4 bytes wide, so entry j sits at vectorStart plus j times 4. It is followed
        // indirectly and assigned into the element passed in, or null is returned when the field
        // is absent.
        return m != 0
                ? unionVector.assign(this.indirect(this.vectorStart(m) + j * 4), this.buffer) : null;
    }

    public final int type() {
        int m = this.fieldOffset(6);
        // Despite its name, this returns the length of the vector at field 6.
        return m != 0 ? this.vectorLength(m) : 0;
    }
}
