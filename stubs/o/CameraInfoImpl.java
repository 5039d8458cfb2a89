// Stand-in for CameraX's Camera2CameraInfoImpl (androidx.camera is not served), under the name the app
// carried it as: a camera's information, with its camera2 id.
package o;

public class CameraInfoImpl implements CameraInfo {
    private final String cameraId;

    public CameraInfoImpl(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }
}
