package common;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the transition library's transition: keeps the listeners that hear it start, pause, resume, end and be cancelled. */
public abstract class ViewTransition {
    private final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onTransitionStart(ViewTransition transition);

        void onTransitionEnd(ViewTransition transition);

        void onTransitionCancel();

        void onTransitionPause();

        void onTransitionResume();
    }

    public ViewTransition addListener(Listener listener) {
        listeners.add(listener);
        return this;
    }

    public ViewTransition removeListener(Listener listener) {
        listeners.remove(listener);
        return this;
    }
}
