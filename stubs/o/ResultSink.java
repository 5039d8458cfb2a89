// Stand-in for Play services' TaskCompletionSource, under the name the app carried it as: it keeps
// the first result set on it. No Play services run here.
package o;

public final class ResultSink {
    private boolean complete;
    private Object result;

    /** Keeps the result unless one is already kept; answers whether it was kept. */
    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized Object getResult() {
        return result;
    }
}
