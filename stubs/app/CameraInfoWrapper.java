// Stand-in for the camera library's internal wrapper of CameraCharacteristics, carried under
// another name; get reads the wrapped characteristics.
package app;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraInfoWrapper {
    private final CameraCharacteristics characteristics;

    public CameraInfoWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
