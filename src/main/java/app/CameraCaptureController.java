/*
 * Defines a camera capture session: single and burst capture requests with a CaptureCallback,
 * aborting and flushing queued work, preparing, releasing and stopping. It also exposes the
 * CameraDevice it runs on, a SessionConfig and the StateCallback that receives its lifecycle
 * events. Every StateCallback method passes back the controller it reports on, so one callback
 * object can serve several controllers.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

public interface CameraCaptureController {
    int capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    int captureBurst(List<CaptureRequest> list, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    void abortCaptures() throws CameraAccessException;

    StateCallback getCallback();

    CameraDevice getCameraDevice();

    SessionConfig getContentPadding();

    FutureResult<Void> flush();

    void prepare() throws CameraAccessException;

    void release();

    void stop();

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs. Only
     * onActive and onClosed are public; the others are package-private, so only a subclass inside
     * package app can override them.
     */
    public abstract class StateCallback {
        void onCaptureQueueEmpty(CameraCaptureController cameraCaptureController) {
        }

        public void onActive(CameraCaptureController cameraCaptureController) {
        }

        void onStarted(CameraCaptureController cameraCaptureController) {
        }

        public void onClosed(CameraCaptureController cameraCaptureController) {
        }

        void onSurfacePrepared(CameraCaptureController cameraCaptureController, Surface surface) {
        }

        void onIdle(CameraCaptureController cameraCaptureController) {
        }

        void onReady(CameraCaptureController cameraCaptureController) {
        }

        void onFailed(CameraCaptureController cameraCaptureController) {
        }
    }
}
