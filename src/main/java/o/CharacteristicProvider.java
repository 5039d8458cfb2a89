package o;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Interface for abstracting access to {@link CameraCharacteristics}
 */
public interface CharacteristicProvider {

    /**
     * Access the characteristic.
     *
     * @param key The key to access
     */
    <T> T getCharacteristic(CameraCharacteristics.Key<T> key);
}
