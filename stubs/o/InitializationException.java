// Stand-in for CameraX's InitializationException (androidx.camera is not served), under the name the
// app carried it as: the camera could not be set up.
package o;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
