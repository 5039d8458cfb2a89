// Stand-in for CameraX's capture session opener, under the name the app carried it as: opens a
// capture session of the camera device over the given surfaces; the future completes once the
// session is configured and fails when configuring it fails.
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import app.SessionConfig;

public final class SessionOpener {
    /** The same opening, with the device first (the order SessionCallable hands its arguments in). */
    public ListenableFuture<Void> openCaptureSession(CameraDevice device, SessionConfig sessionConfig, List<Surface> surfaces) {
        return openSession(surfaces, sessionConfig, device);
    }

    public ListenableFuture<Void> openSession(List<Surface> surfaces, SessionConfig sessionConfig, CameraDevice device) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            device.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    completer.set(null);
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    completer.setException(new CameraAccessException(CameraAccessException.CAMERA_ERROR, "Failed to configure the capture session"));
                }
            }, null);
            return "openCaptureSession";
        });
    }
}
