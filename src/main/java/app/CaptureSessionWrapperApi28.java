/*
 * Wraps a capture session so that burst and repeating requests go through the executor-based
 * session methods available from API 28, captureBurstRequests and setSingleRepeatingRequest, which
 * take an Executor instead of a Handler.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

class CaptureSessionWrapperApi28 extends CaptureSessionWrapper {
    CaptureSessionWrapperApi28(CameraCaptureSession cameraCaptureSession) {
        super(cameraCaptureSession, null);
    }

    @Override
    public int captureBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Returns the sequence id the session assigns to the submitted burst.
        return session.captureBurstRequests(list, executor, captureCallback);
    }

    @Override
    public int setRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return session.setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }
}
