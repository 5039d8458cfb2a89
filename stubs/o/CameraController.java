// Stand-in for CameraX's Camera2CameraControlImpl as the capture pipeline reads it (androidx.camera is not
// served), under the name the app carried it as: whether it is active, its capture template, and where it
// sends capture requests.
package o;

public class CameraController {
    public volatile boolean active;
    public volatile int templateType = 1;
    public final ControlCallbacks updateCallbacks;

    public CameraController(ControlCallbacks updateCallbacks) {
        this.updateCallbacks = updateCallbacks;
    }
}
