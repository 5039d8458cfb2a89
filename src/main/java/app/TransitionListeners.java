/*
 * Holds Composite, a TransitionListener that relays completion, failure and cancellation to a list
 * of listeners.
 */
package app;

import java.util.List;

public final class TransitionListeners {
    // Forwards every callback to each listener in the list.
    public static final class Composite extends TransitionListener {
        /**
         * The list must be assigned before the first callback; a null list throws
         * NullPointerException. Listeners are called in list order, and an exception from one
         * stops the rest from being called.
         */
        public List<TransitionListener> listeners;

        @Override
        public final void onCompleted(TransitionResult transition) {
            for (TransitionListener listener : this.listeners) {
                listener.onCompleted(transition);
            }
        }

        @Override
        public final void onFailed(TransitionFailure transition) {
            for (TransitionListener listener : this.listeners) {
                listener.onFailed(transition);
            }
        }

        @Override
        public final void onCancelled() {
            for (TransitionListener listener : this.listeners) {
                listener.onCancelled();
            }
        }
    }
}
