package app;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Stand-in for the serialisation library's raw memory helpers (outside code, not served), carried
 * under this name: the platform byte order, and single bytes and booleans read and written inside the
 * aligned four-byte word that holds them, for platforms that only give word access. The helpers keep
 * the names that app.EmulatedByteAccessor calls.
 */
final class UnsafeMemory {
    static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = loadUnsafe();

    private UnsafeMemory() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No raw memory access on this platform", e);
        }
    }

    /** The bit position of the byte at offset inside its aligned word. */
    private static int shift(long offset, boolean big) {
        int index = (int) (offset & 3L);
        return 8 * (big ? 3 - index : index);
    }

    private static byte readByte(Object target, long offset, boolean big) {
        int word = UNSAFE.getInt(target, offset & ~3L);
        return (byte) (word >>> shift(offset, big));
    }

    private static void writeByte(Object target, long offset, byte value, boolean big) {
        long aligned = offset & ~3L;
        int bits = shift(offset, big);
        int word = UNSAFE.getInt(target, aligned);
        word = (word & ~(0xFF << bits)) | ((value & 0xFF) << bits);
        UNSAFE.putInt(target, aligned, word);
    }

    /** Reads a boolean (big-endian word). */
    static boolean access$2000(Object target, long offset) {
        return readByte(target, offset, true) != 0;
    }

    /** Reads a boolean (little-endian word). */
    static boolean access$2200(Object target, long offset) {
        return readByte(target, offset, false) != 0;
    }

    /** Writes a byte (little-endian word). */
    static void access$2700(Object target, long offset, byte value) {
        writeByte(target, offset, value, false);
    }

    /** Writes a byte (big-endian word). */
    static void access$2800(Object target, long offset, byte value) {
        writeByte(target, offset, value, true);
    }

    /** Writes a boolean (big-endian word). */
    static void access$2400(Object target, long offset, boolean value) {
        writeByte(target, offset, (byte) (value ? 1 : 0), true);
    }

    /** Writes a boolean (little-endian word). */
    static void access$1900(Object target, long offset, boolean value) {
        writeByte(target, offset, (byte) (value ? 1 : 0), false);
    }
}
