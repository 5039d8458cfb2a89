package app;

import java.nio.ByteBuffer;

/**
 * Stand-in for the FlatBuffers runtime's table base (com.google.flatbuffers.Table), carried under another name: a
 * table is read in place from its buffer through its vtable.
 */
public class FlatTable {
    protected ByteBuffer buffer;
    protected int position;
    private int vtableStart;
    private int vtableSize;

    /** Points this table at the table that starts at i in byteBuffer. */
    protected void reset(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = i;
            this.vtableStart = i - byteBuffer.getInt(i);
            this.vtableSize = byteBuffer.getShort(this.vtableStart);
        } else {
            this.position = 0;
            this.vtableStart = 0;
            this.vtableSize = 0;
        }
    }

    /** Offset of the field whose vtable entry is at vtableOffset, relative to the table, or 0 when it is absent. */
    protected int fieldOffset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? this.buffer.getShort(this.vtableStart + vtableOffset) : 0;
    }

    /** The position an offset stored at offset points to. */
    protected int indirect(int offset) {
        return offset + this.buffer.getInt(offset);
    }

    /** Where the elements of the vector at the field offset start. */
    protected int vectorStart(int offset) {
        int at = offset + this.position;
        return at + this.buffer.getInt(at) + 4;
    }

    /** The length of the vector at the field offset. */
    protected int vectorLength(int offset) {
        int at = offset + this.position;
        at += this.buffer.getInt(at);
        return this.buffer.getInt(at);
    }
}
