package app;

import java.nio.ByteBuffer;

/** Stand-in for a FlatBuffers union element: a table that is pointed at a position of a buffer when it is read. */
public class TableElement extends FlatTable {
    public TableElement assign(int i, ByteBuffer byteBuffer) {
        reset(i, byteBuffer);
        return this;
    }
}
