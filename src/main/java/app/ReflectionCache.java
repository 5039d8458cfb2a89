package app;

import java.util.Map;

/**
 * The same hidden-class lookup as o.HiddenClassLoader, under the names the files of package app use:
 * classes are named by three numbers into a table the sources do not hold, and resolved members are
 * cached by id.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = o.HiddenClassLoader.methodCache;
    public static final Map<Integer, Object> methods = o.HiddenClassLoader.methods;

    private ReflectionCache() {
    }

    public static Object loadClass(char first, int second, int third) {
        return o.HiddenClassLoader.loadClass(first, second, third);
    }

    public static Object resolveClass(char first, int second, int third) {
        return o.HiddenClassLoader.loadClass(first, second, third);
    }
}
