// Stand-in for CameraX's image capture exception (androidx.camera is not served), under the name the
// app carried it as: an error of a capture request, with its error code.
package o;

public class CaptureException extends Exception {
    private final int imageCaptureError;

    public CaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
