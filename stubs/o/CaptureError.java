// Stand-in for CameraX's camera capture failure, under the name the app carried it as: why a capture
// failed.
package o;

public final class CaptureError {
    private final Reason reason;

    public CaptureError(Reason reason) {
        this.reason = reason;
    }

    public enum Reason {
        ERROR
    }
}
