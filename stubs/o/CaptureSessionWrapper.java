// Stand-in for CameraX's synchronized capture session, under the name the app carried it as: it
// wraps a framework capture session (reached through getSessionCompat()) and tells its state
// callbacks about session events; a state callback does nothing unless a subclass says otherwise.
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public class CaptureSessionWrapper {
    private final SessionCompat sessionCompat;

    public CaptureSessionWrapper(CameraCaptureSession session) {
        this.sessionCompat = new SessionCompat(session);
    }

    public SessionCompat getSessionCompat() {
        return this.sessionCompat;
    }

    /** The wrapped framework session. */
    public static final class SessionCompat {
        private final CameraCaptureSession session;

        SessionCompat(CameraCaptureSession session) {
            this.session = session;
        }

        public CameraCaptureSession toCameraCaptureSession() {
            return this.session;
        }
    }

    /** Hears the events of a wrapped session. */
    public abstract static class StateCallback {
        public void onSurfacePrepared(CaptureSessionWrapper session, Surface surface) {
        }

        public void onReady(CaptureSessionWrapper session) {
        }

        public void onActive(CaptureSessionWrapper session) {
        }

        public void onCaptureQueueEmpty(CaptureSessionWrapper session) {
        }

        public void onConfigured(CaptureSessionWrapper session) {
        }

        public void onConfigureFailed(CaptureSessionWrapper session) {
        }

        public void onClosed(CaptureSessionWrapper session) {
        }

        void onInternalEvent(CaptureSessionWrapper session) {
        }
    }
}
