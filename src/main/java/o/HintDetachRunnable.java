/*
 * Runnable that, when run, passes a stored capture error to the stored request's callback; it
 * catches nothing, so callback exceptions propagate.
 */
package o;

public final class HintDetachRunnable implements Runnable {
    public final CaptureRequest hint;
    public final CaptureException detach;

    @Override
    public final void run() {
        CaptureRequest request = this.hint;
        CaptureException error = this.detach;
        request.callback.onError(error);
    }

    public HintDetachRunnable(CaptureRequest hint, CaptureException detach) {
        this.hint = hint;
        this.detach = detach;
    }
}
