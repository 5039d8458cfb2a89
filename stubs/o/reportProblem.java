// Stand-in for a Play services internal (the listener holder, not served), under the name the app
// carried it as: it holds one listener and hands it each result written to it.
package o;

public final class reportProblem {
    /** Takes the results handed to the holder. */
    public interface Listener {
        void onResult(_applyAnnotations result);
    }

    private final Listener listener;

    public reportProblem(Listener listener) {
        this.listener = listener;
    }

    public void write(_applyAnnotations result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
