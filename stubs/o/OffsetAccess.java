// Stand-in for protobuf's UnsafeUtil (the protobuf runtime the app carried under other names; not
// served): reads and writes an object field of a message at its field offset, through the platform's
// sun.misc.Unsafe (looked up at run time).
package o;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class OffsetAccess {
    private static Object unsafe;
    private static Method getObject;
    private static Method putObject;

    private OffsetAccess() {
    }

    private static synchronized void load() throws ReflectiveOperationException {
        if (unsafe != null) {
            return;
        }
        Class<?> type = Class.forName("sun.misc.Unsafe");
        Field field = type.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        getObject = type.getMethod("getObject", Object.class, long.class);
        putObject = type.getMethod("putObject", Object.class, long.class, Object.class);
        unsafe = field.get(null);
    }

    static Object getObject(Object target, long offset) {
        try {
            load();
            return getObject.invoke(unsafe, target, offset);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }

    static void putObject(Object target, long offset, Object value) {
        try {
            load();
            putObject.invoke(unsafe, target, offset, value);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }
}
