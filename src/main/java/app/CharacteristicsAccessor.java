/*
 * Wraps a camera's CameraCharacteristics so that callers read typed values through one get method,
 * which forwards each key unchanged.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Reads values out of a camera's CameraCharacteristics.
 */
class CharacteristicsAccessor {
    protected final CameraCharacteristics cameraCharacteristics;

    CharacteristicsAccessor(CameraCharacteristics cameraCharacteristics) {
        this.cameraCharacteristics = cameraCharacteristics;
    }

    /**
     * Answers null when the camera does not report the key, as CameraCharacteristics.get does.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return cameraCharacteristics.get(key);
    }

}
