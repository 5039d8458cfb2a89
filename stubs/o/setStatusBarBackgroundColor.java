// Stand-in for CameraX's CameraManagerCompat base implementation, under the name the app carried it
// as: it opens cameras and reads their characteristics through the system camera manager, turning
// a CameraAccessException into setCardElevation. This base opens a camera with callbacks on the
// calling thread's looper; the executor form is left to subclasses.
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public class setStatusBarBackgroundColor {
    protected final CameraManager cameraManager;

    public setStatusBarBackgroundColor(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws setCardElevation {
        try {
            this.cameraManager.openCamera(cameraId, stateCallback, null);
        } catch (CameraAccessException e) {
            throw setCardElevation.fromCameraAccessException(e);
        }
    }

    public CameraCharacteristics getCharacteristics(String cameraId) throws setCardElevation {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw setCardElevation.fromCameraAccessException(e);
        }
    }
}
