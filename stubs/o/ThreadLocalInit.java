// Stand-in for Google Play services' thread-local flag of BasePendingResult (carried under this name):
// whether a result is being set on this thread; false until set.
package o;

public final class ThreadLocalInit extends ThreadLocal<Boolean> {
    @Override
    protected Boolean initialValue() {
        return Boolean.FALSE;
    }
}
