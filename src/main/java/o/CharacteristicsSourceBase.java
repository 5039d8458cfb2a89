/*
 * Answers characteristic queries by reading the wrapped camera2 characteristics directly, with no
 * caching of its own.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Reads characteristics straight from the camera2 object.
 */
class CharacteristicsSourceBase implements CachedCameraCharacteristics.CharacteristicsSource {
    protected final CameraCharacteristics characteristics;

    CharacteristicsSourceBase(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public <T> T getCharacteristic(CameraCharacteristics.Key<T> key) {
        // Returns null for a key the camera does not report.
        return characteristics.get(key);
    }
}
