// Stand-in for CameraX's CameraAccessExceptionCompat, under the name the app carried it as: a camera
// access failure with the reason code of the framework exception it came from.
package o;

import android.hardware.camera2.CameraAccessException;

public class setCardElevation extends Exception {
    private final int reason;

    public setCardElevation(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public static setCardElevation fromCameraAccessException(CameraAccessException exception) {
        return new setCardElevation(exception.getReason(), exception);
    }
}
