// Stand-in for CameraX's SurfaceRequest.RequestCancelledException (androidx.camera is not served),
// under the name the app carried it as.
package o;

public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
