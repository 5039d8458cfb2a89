/*
 * A concrete CharacteristicsAccessor that only passes the given CameraCharacteristics to the
 * superclass constructor.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;

class CharacteristicsAccessorImpl extends CharacteristicsAccessor {
    CharacteristicsAccessorImpl(CameraCharacteristics cameraCharacteristics) {
        super(cameraCharacteristics);
    }
}
