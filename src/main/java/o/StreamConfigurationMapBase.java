/*
 * Answers camera output-size queries from a StreamConfigurationMap. It keeps the map so
 * getConfigMap can give direct access to it.
 */
package o;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

class StreamConfigurationMapBase implements RemoteActionCompat.SizesProvider {
    final StreamConfigurationMap map;

    StreamConfigurationMapBase(StreamConfigurationMap streamConfigurationMap) {
        this.map = streamConfigurationMap;
    }

    @Override
    public Size[] getSizesFromMap(int i) {
        // Format 34 (ImageFormat.PRIVATE) is queried through the SurfaceTexture class
        return i == 34 ? this.map.getOutputSizes(SurfaceTexture.class) : this.map.getOutputSizes(i);
    }

    @Override
    public Size[] getRawSizes(int i) {
        // High-resolution sizes are queried only from API 23 on. Older versions get null rather
        // than an empty array, so callers must handle null.
        return Build.VERSION.SDK_INT >= 23 ? Api23Impl.queryHighResolutionSizes(this.map, i) : null;
    }

    @Override
    public StreamConfigurationMap getConfigMap() {
        return this.map;
    }

    /**
     * Keeps the API 23 call in its own class, so it is reached only behind the SDK check above.
     */
    static class Api23Impl {
        static Size[] queryHighResolutionSizes(StreamConfigurationMap streamConfigurationMap, int i) {
            return streamConfigurationMap.getHighResolutionOutputSizes(i);
        }
    }
}
