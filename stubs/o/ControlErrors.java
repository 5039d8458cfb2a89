// Stand-in for CameraX's CameraControl errors (androidx.camera is not served), under the name the app
// carried it as.
package o;

public final class ControlErrors {
    private ControlErrors() {
    }

    /** Stand-in for CameraControl.OperationCanceledException: the operation was cancelled. */
    public static final class Canceled extends Exception {
        public Canceled(String message) {
            super(message);
        }
    }
}
