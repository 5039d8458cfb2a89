/*
 * Answers camera output size queries for each image format from a StreamConfigurationMap. Raw
 * sizes are read through a provider picked by SDK level and passed through an OutputSizeFilter.
 * Results are memoized per format in separate maps for the normal and the high-resolution queries.
 * Every non-null array handed out is a clone, so callers can modify it without touching the cache.
 */
package o;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import java.util.HashMap;
import java.util.Map;

public class RemoteActionCompat {
    private final RemoteActionCompat.SizesProvider provider;
    private final OutputSizeFilter filter;
    private final Map<Integer, Size[]> sizesCache = new HashMap<>();
    private final Map<Integer, Size[]> highResSizesCache = new HashMap<>();
    private final Map<Class<?>, Size[]> classSizesCache = new HashMap<>();

    private RemoteActionCompat(StreamConfigurationMap map, OutputSizeFilter filter) {
        // API 23 and above use SizesProviderApi23, and older levels fall back to IconCompat; both
        // wrap the same map.
        if(Build.VERSION.SDK_INT >= 23) {
            this.provider = new SizesProviderApi23(map);
        } else {
            this.provider = new IconCompat(map);
        }

        this.filter = filter;
    }

    static RemoteActionCompat create(StreamConfigurationMap map, OutputSizeFilter filter) {
        return new RemoteActionCompat(map, filter);
    }

    public Size[] getOutputSizes(int format) {
        if(this.sizesCache.containsKey(Integer.valueOf(format))) {
            return this.sizesCache.get(Integer.valueOf(format)) == null?null:(Size[])((Size[])this.sizesCache.get(Integer.valueOf(format))).clone();
        } else {
            Size[] matchingSizes = this.provider.getSizesFromMap(format);
            // Null or empty provider results are returned as they are and not cached, so the
            // provider is asked again on the next call; only filtered, non-empty arrays are
            // stored.
            if(matchingSizes != null && matchingSizes.length != 0) {
                matchingSizes = this.filter.filterSizes(matchingSizes, format);
                this.sizesCache.put(Integer.valueOf(format), matchingSizes);
                return (Size[])matchingSizes.clone();
            } else {
                return matchingSizes;
            }
        }
    }

    public Size[] getHighResolutionOutputSizes(int format) {
        if(this.highResSizesCache.containsKey(Integer.valueOf(format))) {
            return this.highResSizesCache.get(Integer.valueOf(format)) == null?null:(Size[])((Size[])this.highResSizesCache.get(Integer.valueOf(format))).clone();
        } else {
            Size[] matchingSizes = this.provider.getRawSizes(format);
            if(matchingSizes != null && matchingSizes.length > 0) {
                matchingSizes = this.filter.filterSizes(matchingSizes, format);
            }

            // Unlike getOutputSizes, this caches a null or empty result too, so later calls for
            // that format read it from the map without asking the provider.
            this.highResSizesCache.put(Integer.valueOf(format), matchingSizes);
            return matchingSizes != null?(Size[])matchingSizes.clone():matchingSizes;
        }
    }

    public StreamConfigurationMap getStreamConfigurationMap() {
        return this.provider.getConfigMap();
    }

    interface SizesProvider {
        Size[] getRawSizes(int format);

        Size[] getSizesFromMap(int format);

        StreamConfigurationMap getConfigMap();
    }
}
