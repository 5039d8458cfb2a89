package app;

import java.util.Map;

/**
 * The same hidden-class lookup as o.HiddenClassLoader, under the name the client info uses:
 * classes are named by three numbers into a table the sources do not hold, and resolved members
 * are cached by id.
 */
public final class DynamicLoader {
    public static final Map<Integer, Object> methodCache = o.HiddenClassLoader.methodCache;

    private DynamicLoader() {
    }

    public static Object loadClass(char first, int second, int third) {
        return o.HiddenClassLoader.loadClass(first, second, third);
    }
}
