package o;

/**
 * Every exception passed to onSchedule is discarded; nothing is logged or rethrown.
 */
public final class ErrorIgnorer implements ErrorCallback {
    /**
     * A do-nothing implementation of ErrorCallback.
     */
    @Override
    public final void onSchedule(Exception ignored) {
    }
}
