// Stand-in for CameraX's camera device info as the app carried it: the id of the camera it describes.
package app;

public final class CameraDeviceInfo {
    private final String cameraId;

    public CameraDeviceInfo(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }
}
