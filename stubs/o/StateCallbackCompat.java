// Stand-in for CameraX's compat calls of capture-session state callback methods that came with later
// API levels, under the name the app carried them as: each hands the event on to the callback.
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class StateCallbackCompat {
    private StateCallbackCompat() {
    }

    public static final class SurfacePreparedImpl {
        private SurfacePreparedImpl() {
        }

        public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
            callback.onSurfacePrepared(session, surface);
        }
    }

    public static final class CaptureQueueEmptyImpl {
        private CaptureQueueEmptyImpl() {
        }

        public static void onCaptureQueueEmpty(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
            callback.onCaptureQueueEmpty(session);
        }
    }
}
