/*
 * Fans capture-session state events out to several listeners, and adapts framework listeners to
 * the wrapper callback type. The outer class keeps its own copy of a list of wrapper callbacks and
 * passes each event, with the same arguments, to each of them in list order. The nested adapter
 * wraps one framework CameraCaptureSession.StateCallback. For each event it converts the wrapper
 * session with getSessionCompat().toCameraCaptureSession() before calling through. The adapter is
 * itself a wrapper callback, so it can sit in the composite's list and framework and wrapper
 * listeners then receive the same events.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

final class CompositeStateCallback extends CaptureSessionWrapper.StateCallback {

    /**
     * Filled once by the constructor, so later edits to the caller's list do not reach it.
     */
    private final List<CaptureSessionWrapper.StateCallback> callbacks = new ArrayList<>();

    /**
     * Order is kept, so the list sets the delivery order; a listener that appears twice gets each
     * event twice.
     */
    CompositeStateCallback(List<CaptureSessionWrapper.StateCallback> callbacks) {
        this.callbacks.addAll(callbacks);
    }

    @Override
    public final void onSurfacePrepared(CaptureSessionWrapper session,
            Surface surface) {
        // An exception from one listener ends the loop, so the listeners after it miss that event;
        // the other forwarding methods behave the same way.
        for (CaptureSessionWrapper.StateCallback callback : callbacks) {
            callback.onSurfacePrepared(session, surface);
        }
    }

    @Override
    public final void onReady(CaptureSessionWrapper session) {
        for (CaptureSessionWrapper.StateCallback callback : callbacks) {
            callback.onReady(session);
        }
    }

    @Override
    public final void onActive(CaptureSessionWrapper session) {
        for (CaptureSessionWrapper.StateCallback callback : callbacks) {
            callback.onActive(session);
        }
    }

    @Override
    public final void onCaptureQueueEmpty(CaptureSessionWrapper session) {
        for (CaptureSessionWrapper.StateCallback callback : callbacks) {
            callback.onCaptureQueueEmpty(session);
        }
    }

    @Override
    public final void onConfigured(CaptureSessionWrapper session) {
        for (CaptureSessionWrapper.StateCallback callback : callbacks) {
            callback.onConfigured(session);
        }
    }

    @Override
    public final void onConfigureFailed(CaptureSessionWrapper session) {
        for (CaptureSessionWrapper.StateCallback callback : callbacks) {
            callback.onConfigureFailed(session);
        }
    }

    @Override
    public final void onClosed(CaptureSessionWrapper session) {
        for (CaptureSessionWrapper.StateCallback callback : callbacks) {
            callback.onClosed(session);
        }
    }

    @Override
    final void onInternalEvent(CaptureSessionWrapper session) {
        // Forwarded like the public events even though StateCallbackAdapter ignores it, so other
        // listener types in the list still see it.
        for (CaptureSessionWrapper.StateCallback callback : callbacks) {
            callback.onInternalEvent(session);
        }
    }

    static final class StateCallbackAdapter extends CaptureSessionWrapper.StateCallback {

        private final CameraCaptureSession.StateCallback stateCallback;

        private StateCallbackAdapter(CameraCaptureSession.StateCallback stateCallback) {
            this.stateCallback = stateCallback;
        }

        /**
         * Reduces the list to one framework callback: an empty list gives a
         * StateCallbacks.NoOpCallback, a single element is used as is, and two or more go into a
         * StateCallbacks.ComposedCallback, so three listeners become one composed instance.
         */
        StateCallbackAdapter(List<CameraCaptureSession.StateCallback> callbacks) {
            this(
                    callbacks.isEmpty()
                            ? new StateCallbacks.NoOpCallback()
                            : callbacks.size() == 1
                                    ? callbacks.get(0)
                                    : new StateCallbacks.ComposedCallback(callbacks));
        }

        @Override
        public final void onSurfacePrepared(CaptureSessionWrapper session,
                Surface surface) {
            // Routed through a StateCallbackCompat helper rather than invoked directly, as is
            // onCaptureQueueEmpty; the other events call the framework method straight away.
            StateCallbackCompat.SurfacePreparedImpl.onSurfacePrepared(stateCallback,
                    session.getSessionCompat().toCameraCaptureSession(), surface);
        }

        @Override
        public final void onReady(CaptureSessionWrapper session) {
            // The framework session is fetched anew for every event, and the adapter stores none.
            this.stateCallback.onReady(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public final void onActive(CaptureSessionWrapper session) {
            this.stateCallback.onActive(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public final void onCaptureQueueEmpty(CaptureSessionWrapper session) {
            StateCallbackCompat.CaptureQueueEmptyImpl.onCaptureQueueEmpty(stateCallback,
                    session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public final void onConfigured(CaptureSessionWrapper session) {
            this.stateCallback.onConfigured(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public final void onConfigureFailed(CaptureSessionWrapper session) {
            this.stateCallback.onConfigureFailed(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public final void onClosed(CaptureSessionWrapper session) {
            this.stateCallback.onClosed(session.getSessionCompat().toCameraCaptureSession());
        }

        // Internal event with no framework counterpart; nothing to forward.
        @Override
        final void onInternalEvent(CaptureSessionWrapper session) {
        }
    }
}
