/*
 * Adapts the Unsafe-backed accessor so that float and double reads and writes go through the int
 * and long accessors. Byte and boolean accesses go to UnsafeMemory routines chosen by its
 * byte-order flag.
 */
package app;

import common.UnsafeMemoryAccessor;

import sun.misc.Unsafe;

final class EmulatedByteAccessor extends UnsafeMemoryAccessor {
    EmulatedByteAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    // Floating-point values are stored through their raw bit patterns.
    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(getInt(obj, offset));
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // A double survives a write and read exactly, because doubleToLongBits keeps its bits,
        // except that every NaN is collapsed to the canonical NaN on write.
        return Double.longBitsToDouble(getLong(obj, offset));
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long offset, float f) {
        putInt(obj, offset, Float.floatToIntBits(f));
    }

    @Override
    public final void putByte(Object obj, long offset, byte b) {
        // The byte-order flag decides which of the two UnsafeMemory routines writes the byte, and
        // the boolean methods below split the same way.
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.access$2800(obj, offset, b);
        } else {
            UnsafeMemory.access$2700(obj, offset, b);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        if (UnsafeMemory.bigEndian) {
            return UnsafeMemory.access$2000(obj, offset);
        }
        return UnsafeMemory.access$2200(obj, offset);
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean z) {
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.access$2400(obj, offset, z);
        } else {
            UnsafeMemory.access$1900(obj, offset, z);
        }
    }
}
