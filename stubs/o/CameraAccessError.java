// Stand-in for CameraX's CameraAccessExceptionCompat (androidx.camera is not served), under the name the
// app carried it as: a camera could not be reached, with its reason.
package o;

public class CameraAccessError extends Exception {
    private final int reason;

    public CameraAccessError(int reason, String message) {
        super(message);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
