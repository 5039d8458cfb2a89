package common;

/**
 * Stand-in for CameraX's camera id holder (outside code, not served): the id of one camera of the device.
 */
public final class CameraIdInfo {
    public final String cameraId;

    public CameraIdInfo(String cameraId) {
        this.cameraId = cameraId;
    }
}
