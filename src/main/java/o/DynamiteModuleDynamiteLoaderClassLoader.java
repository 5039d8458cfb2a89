package o;

import java.util.Map;

/**
 * The lookup that hidden-string code resolves its helper classes through, under the name most of
 * its callers use: the same method cache and class lookup as {@link HiddenClassLoader}. Classes are
 * named by three numbers into a table the sources do not hold, so a lookup fails.
 */
public final class DynamiteModuleDynamiteLoaderClassLoader {
  public static final Map<Integer, Object> addMenuProvider = HiddenClassLoader.methodCache;

  public static final Map<Integer, Object> methodCache = HiddenClassLoader.methodCache;

  private DynamiteModuleDynamiteLoaderClassLoader() {
  }

  public static Object RemoteActionCompatParcelizer(char first, int second, int third) {
    return HiddenClassLoader.loadClass(first, second, third);
  }

  public static Object obtainClass(char first, int second, int third) {
    return HiddenClassLoader.loadClass(first, second, third);
  }

  public static Object resolveClass(char first, int second, int third) {
    return HiddenClassLoader.loadClass(first, second, third);
  }
}
