package o;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

/**
 * Reads output sizes from a camera's stream configuration map; subclasses pick the API level's
 * way.
 */
abstract class StreamMapCompat {
    final StreamConfigurationMap streamConfigurationMap;

    StreamMapCompat(StreamConfigurationMap streamConfigurationMap) {
        this.streamConfigurationMap = streamConfigurationMap;
    }

    public abstract Size[] getSizesFromMap(int format);
}
