/*
 * Per-thread Boolean that starts as false on each thread until set.
 */
package app;

final class ThreadLocalFlag extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return Boolean.FALSE;
    }
}
