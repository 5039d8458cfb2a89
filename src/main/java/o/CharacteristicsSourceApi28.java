package o;

import android.hardware.camera2.CameraCharacteristics;

/**
 * From API 28 on: the same reads, for a camera that may be a logical camera made of physical ones.
 */
class CharacteristicsSourceApi28 extends CharacteristicsSourceBase {
    CharacteristicsSourceApi28(CameraCharacteristics characteristics) {
        super(characteristics);
    }
}
