/*
 * Thread-local Long whose value starts at zero in each thread until it is set.
 */
package app;

public final class LongThreadLocal extends ThreadLocal<Long> {
    @Override
    protected final Long initialValue() {
        return Long.valueOf(0);
    }
}
