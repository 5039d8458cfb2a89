// Stand-in for CameraX's capture-session state callback helpers, under the name the app carried them
// as: a callback that ignores every event, and one that passes each event to all of its callbacks
// in list order.
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class StateCallbacks {
    private StateCallbacks() {
    }

    public static final class NoOpCallback extends CameraCaptureSession.StateCallback {
        @Override
        public void onConfigured(CameraCaptureSession session) {
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
        }
    }

    public static final class ComposedCallback extends CameraCaptureSession.StateCallback {
        private final List<CameraCaptureSession.StateCallback> callbacks = new ArrayList<>();

        public ComposedCallback(List<CameraCaptureSession.StateCallback> callbacks) {
            // Copies every callback given, no-op ones included, in list order; CameraX's combined
            // session state callback leaves out its no-op callbacks when it is made.
            this.callbacks.addAll(callbacks);
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                callback.onConfigured(session);
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                callback.onConfigureFailed(session);
            }
        }

        @Override
        public void onReady(CameraCaptureSession session) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                callback.onReady(session);
            }
        }

        @Override
        public void onActive(CameraCaptureSession session) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                callback.onActive(session);
            }
        }

        @Override
        public void onCaptureQueueEmpty(CameraCaptureSession session) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                callback.onCaptureQueueEmpty(session);
            }
        }

        @Override
        public void onClosed(CameraCaptureSession session) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                callback.onClosed(session);
            }
        }

        @Override
        public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                callback.onSurfacePrepared(session, surface);
            }
        }
    }
}
