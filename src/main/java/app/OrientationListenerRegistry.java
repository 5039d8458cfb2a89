/*
 * Adds listeners to a map keyed by listener, each wrapped with its executor, while holding a
 * shared lock. addListener adds one only when the device can detect orientation, enables the
 * orientation listener and returns true; otherwise it stores nothing and returns false. Its use of
 * lock, listeners and orientationListener requires that all three be assigned first.
 */
package app;

import android.view.OrientationEventListener;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OrientationListenerRegistry {
    private boolean enabled;
    Map<Listener, ListenerWrapper> listeners;
    Object lock;
    OrientationEventListener orientationListener;

    /**
     * Listener registered through addListener.
     */
    public interface Listener {
    }


    public final boolean addListener(final Executor executor, final Listener listener) {
        synchronized (lock) {
            if (orientationListener.canDetectOrientation()) {
                // Adding the same listener again replaces its earlier wrapper and executor.
                listeners.put(listener, new OrientationListenerRegistry.ListenerWrapper(listener, executor));
                orientationListener.enable();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Pairs a Listener with the executor it is called on.
     */
    static final class ListenerWrapper {
        /**
         * Starts as true when the wrapper is created.
         */
        final AtomicBoolean active;
        private final Listener listener;
        private final Executor executor;

        ListenerWrapper(Listener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
            this.active = new AtomicBoolean(true);
        }

    }
}
