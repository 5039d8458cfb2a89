// Stand-in for CameraX's ImageSaver (androidx.camera is not served), under the name the app carried it
// as: only its result, handed on to a request's callback.
package o;

public final class ImageSaver {
    private ImageSaver() {
    }

    /** Stand-in for CameraX's ImageCapture.OutputFileResults. */
    public static final class SaveResult {
    }
}
