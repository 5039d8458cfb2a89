/*
 * Returns the output sizes for an image format by looking them up in the camera2 stream
 * configuration map held by the base class.
 */
package o;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

class StreamMapIconCompat extends StreamMapCompat {
    StreamMapIconCompat(StreamConfigurationMap streamConfigurationMap) {
        super(streamConfigurationMap);
    }

    @Override
    public Size[] getSizesFromMap(int i) {
        return streamConfigurationMap.getOutputSizes(i);
    }
}
