package o;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A camera2 capture callback that the capture code wraps around another one.
 */
class CaptureCallbackWrapper extends CameraCaptureSession.CaptureCallback {
    CaptureCallbackWrapper() {
    }
}
