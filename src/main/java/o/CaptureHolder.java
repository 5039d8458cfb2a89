/*
 * Holds a camera2 capture callback in a CaptureCallbackWrapper subclass and rejects null at
 * construction with a NullPointerException.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;

final class CaptureHolder extends CaptureCallbackWrapper {
    final CameraCaptureSession.CaptureCallback captureCallback;

    CaptureHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
