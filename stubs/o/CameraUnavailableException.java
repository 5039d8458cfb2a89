// Stand-in for CameraX's CameraUnavailableException (androidx.camera is not served), under the name the
// app carried it as.
package o;

public class CameraUnavailableException extends Exception {
    private final int reason;

    public CameraUnavailableException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
