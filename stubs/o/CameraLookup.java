// Stand-in for CameraX's CameraManagerCompat (androidx.camera is not served), under the name the app
// carried it as: the camera ids of the device and each camera's characteristics.
package o;

public interface CameraLookup {
    String[] getCameraIds() throws CameraAccessError;

    CachedCameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessError;
}
