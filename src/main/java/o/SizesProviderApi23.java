package o;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

/**
 * Output sizes of a stream configuration map from API 23 on, high-resolution sizes included.
 */
class SizesProviderApi23 extends IconCompat {
    SizesProviderApi23(StreamConfigurationMap map) {
        super(map);
    }

    @Override
    public Size[] getRawSizes(int format) {
        return map.getHighResolutionOutputSizes(format);
    }
}
