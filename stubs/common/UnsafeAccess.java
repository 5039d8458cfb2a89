package common;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stand-in for protobuf's field access by offset (UnsafeUtil), over the JVM's sun.misc.Unsafe: reads and
 * writes the object reference at a field offset of an object.
 */
final class UnsafeAccess {
    private static final Unsafe UNSAFE = load();

    private UnsafeAccess() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field access by offset on this runtime", e);
        }
    }

    static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
