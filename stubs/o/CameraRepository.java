// Stand-in for CameraX's Camera2CameraFactory (androidx.camera is not served), under the name the app
// carried it as: its camera lookup, and the information of a camera by id.
package o;

public class CameraRepository {
    public final CameraLookup lookup;

    public CameraRepository(CameraLookup lookup) {
        this.lookup = lookup;
    }

    public CameraInfo getCameraInfo(String cameraId) throws CameraUnavailableException {
        try {
            lookup.getCharacteristics(cameraId);
        } catch (CameraAccessError e) {
            throw ErrorConverter.toUnavailable(e);
        }
        return new CameraInfoImpl(cameraId);
    }
}
