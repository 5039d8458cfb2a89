// Stand-in for CameraX's SurfaceView preview implementation (androidx.camera is not served), under the
// name the app carried it as: it keeps the state of its surface request.
package o;

public class SurfaceRequestController {
    public final SurfaceState state;

    public SurfaceRequestController(SurfaceState state) {
        this.state = state;
    }
}
