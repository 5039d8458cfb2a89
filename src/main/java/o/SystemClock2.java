/*
 * TimeReader that reports wall-clock time from System.currentTimeMillis.
 */
package o;

public final class SystemClock2 implements PrimitiveArrayBuilderNode.TimeReader {
    public static SystemClock2 INSTANCE;

    @Override
    public final long read() {
        return System.currentTimeMillis();
    }
}
