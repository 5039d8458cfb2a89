package o;

import core.FutureAdapter;

/**
 * The capture pipeline's control of a running capture session.
 */
public final class CaptureControl {
    private CaptureControl() {
    }

    /**
     * Waits for the 3A (focus, exposure, white balance) result of a capture; the completer it is
     * given finishes the future that the waiting side returned.
     */
    public static final class ResultWaiter {
        public FutureAdapter.Completer completer;
    }
}
