// Stand-in for CameraX's CameraUnavailableExceptionHelper (androidx.camera is not served), under the name
// the app carried it as: turns a camera access failure into an unavailable-camera error with its reason.
package o;

public final class ErrorConverter {
    private ErrorConverter() {
    }

    public static CameraUnavailableException toUnavailable(CameraAccessError e) {
        return new CameraUnavailableException(e.getReason(), e);
    }
}
