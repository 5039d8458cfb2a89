package o;

/**
 * Stand-in for CameraX's CameraControl: only its OperationCanceledException is used.
 */
public final class getTag {
    private getTag() {
    }

    /** Stand-in for CameraControl.OperationCanceledException: an operation was cancelled. */
    public static final class write extends Exception {
        public write(String message) {
            super(message);
        }
    }
}
