package app;

/** Told when a transition completes, fails or is cancelled; each callback does nothing unless overridden. */
public abstract class TransitionListener {
    public void onCompleted(TransitionResult transition) {
    }

    public void onFailed(TransitionFailure transition) {
    }

    public void onCancelled() {
    }
}
