package app;

/**
 * A transition of views; its Listener hears it start, pause, resume, end and be cancelled.
 */
public abstract class ViewTransition {
    public interface Listener {
        void onPause();

        void onResume();

        void onEnd(ViewTransition transition);

        void onCancel();

        void onStart(ViewTransition transition);
    }
}
