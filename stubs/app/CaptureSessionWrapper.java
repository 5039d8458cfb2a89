package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera library's capture session wrapper (CameraX CameraCaptureSessionCompat before API 28),
 * carried under another name: requests go to the wrapped session with its handler, which then calls the callback.
 */
class CaptureSessionWrapper {
    final CameraCaptureSession session;
    final Handler handler;

    CaptureSessionWrapper(CameraCaptureSession session, Handler handler) {
        this.session = session;
        this.handler = handler;
    }

    public int captureBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.captureBurst(list, captureCallback, this.handler);
    }

    public int setRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.setRepeatingRequest(captureRequest, captureCallback, this.handler);
    }
}
