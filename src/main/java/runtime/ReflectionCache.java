package runtime;

import java.util.Map;

/**
 * The same hidden-class lookup as o.HiddenClassLoader, under the names its callers use: classes are
 * named by three numbers into a table the sources do not hold, and resolved members are cached by id.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = o.HiddenClassLoader.methodCache;

    private ReflectionCache() {
    }

    public static Object loadClass(char first, int second, int third) {
        return o.HiddenClassLoader.loadClass(first, second, third);
    }
}
