package o;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

/**
 * Output sizes of a stream configuration map before API 23, which has no high-resolution sizes.
 */
class IconCompat implements RemoteActionCompat.SizesProvider {
    final StreamConfigurationMap map;

    IconCompat(StreamConfigurationMap map) {
        this.map = map;
    }

    @Override
    public Size[] getRawSizes(int format) {
        return null;
    }

    @Override
    public Size[] getSizesFromMap(int format) {
        return map.getOutputSizes(format);
    }

    @Override
    public StreamConfigurationMap getConfigMap() {
        return map;
    }
}
