// Stand-in for CameraX's CameraCharacteristicsCompat as the app carried it: reads the camera's
// characteristics and tells which camera they are of.
package app;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsWrapper {
    private final CameraCharacteristics characteristics;
    private final CameraDeviceInfo deviceInfo;

    public CharacteristicsWrapper(CameraCharacteristics characteristics, String cameraId) {
        this.characteristics = characteristics;
        this.deviceInfo = new CameraDeviceInfo(cameraId);
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    public CameraDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
