/*
 * Static shortcut that returns the name from NameStore.getInstance().
 */
package app;

public final class NameProvider {
  public static String getName() {
    return NameStore.getInstance().getName();
  }
}
