/*
 * Provides camera opening and characteristics lookup through the inherited cameraManager.
 * Android's checked CameraAccessException is turned into setCardElevation by its
 * fromCameraAccessException factory, so callers handle a single exception type.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

class shouldSkipDump extends setStatusBarBackgroundColor {
    shouldSkipDump(final Context context) {
        super(context);
    }

    @Override
    public void openCamera(final String s, final Executor executor, final CameraDevice.StateCallback stateCallback) throws setCardElevation {
        try {
            // This CameraManager overload takes an Executor for the state callbacks and exists
            // from API level 28.
            this.cameraManager.openCamera(s, executor, stateCallback);
        }
        catch (CameraAccessException ex) {
            throw setCardElevation.fromCameraAccessException(ex);
        }
    }

    @Override
    public CameraCharacteristics getCharacteristics(final String s) throws setCardElevation {
        try {
            // Camera ids are passed to CameraManager unchanged; only CameraAccessException is
            // translated, and other exceptions propagate as thrown.
            return this.cameraManager.getCameraCharacteristics(s);
        }
        catch (CameraAccessException ex) {
            throw setCardElevation.fromCameraAccessException(ex);
        }
    }
}
