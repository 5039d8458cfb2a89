/*
 * Keeps a shared volatile log sink that starts as a no-op.
 */
package o;

public final class LogHolder {
  private static volatile LogSink sink = new NoOpLogSink();

  public static void flush() {
  }

  public static void flush(int flag) {
  }
}
