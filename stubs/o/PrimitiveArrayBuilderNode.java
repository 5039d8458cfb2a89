package o;

/**
 * Stand-in for Firebase installations' helper (not served), under the name o.RetryBackoff uses: the
 * wall clock its request limiter reads and the random delay it adds to a back-off. Called members only.
 */
public final class PrimitiveArrayBuilderNode {
    /** A clock read in milliseconds. */
    public interface TimeReader {
        long read();
    }

    private static final PrimitiveArrayBuilderNode INSTANCE = new PrimitiveArrayBuilderNode(System::currentTimeMillis);

    public final TimeReader write;

    private PrimitiveArrayBuilderNode(TimeReader clock) {
        this.write = clock;
    }

    /** The shared helper, on the device's wall clock. */
    public static PrimitiveArrayBuilderNode RemoteActionCompatParcelizer() {
        return INSTANCE;
    }

    /** A random delay of up to one second, so that devices do not retry in step. */
    public static long IconCompatParcelizer() {
        return (long) (Math.random() * 1000.0d);
    }
}
