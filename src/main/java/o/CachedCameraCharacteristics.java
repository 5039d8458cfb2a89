/*
 * Wraps one camera's CameraCharacteristics with a per-key cache and a stream configuration object
 * that is built lazily. The constructor chooses a CharacteristicsSource by API level, one type for
 * 28 and above and another for older versions. get reads through that source and stores non-null
 * results in a map guarded by this object's monitor. getStreamConfig builds a RemoteActionCompat
 * from the SCALER_STREAM_CONFIGURATION_MAP value and the camera id, then returns that instance on
 * later calls.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class CachedCameraCharacteristics {
    /**
     * Null results are never stored, so a key that reads as null is fetched from the source again
     * on every get.
     */
    private final Map<CameraCharacteristics.Key<?>, Object> cache = new HashMap();
    /**
     * Stays null until a getStreamConfig call succeeds, so a call that throws leaves it null and
     * the next call tries again.
     */
    private RemoteActionCompat cachedConfig = null;
    private final CharacteristicsSource characteristicsSource;
    private final String cameraId;

    public interface CharacteristicsSource {
        <T> T getCharacteristic(CameraCharacteristics.Key<T> key);
    }

    private CachedCameraCharacteristics(CameraCharacteristics cameraCharacteristics, String cameraId) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.characteristicsSource = new CharacteristicsSourceApi28(cameraCharacteristics);
        } else {
            this.characteristicsSource = new CharacteristicsSourceBase(cameraCharacteristics);
        }
        this.cameraId = cameraId;
    }

    public static CachedCameraCharacteristics forCamera(CameraCharacteristics cameraCharacteristics, String cameraId) {
        return new CachedCameraCharacteristics(cameraCharacteristics, cameraId);
    }

    private boolean isSensorOrientation(CameraCharacteristics.Key<?> key) {
        return key.equals(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    // Sensor orientation is always read fresh; other values are cached once non-null.
    public <T> T get(CameraCharacteristics.Key<T> key) {
        // The orientation check happens before the lock is taken, so orientation reads neither
        // wait on the lock nor touch the cache.
        if (isSensorOrientation(key)) {
            return (T) this.characteristicsSource.getCharacteristic(key);
        }
        synchronized (this) {
            T t = (T) this.cache.get(key);
            if (t != null) {
                return t;
            }
            T t2 = (T) this.characteristicsSource.getCharacteristic(key);
            if (t2 != null) {
                this.cache.put(key, t2);
            }
            return t2;
        }
    }

    public RemoteActionCompat getStreamConfig() {
        if (this.cachedConfig == null) {
            StreamConfigurationMap streamConfigurationMap;
            // An AssertionError from the source is rethrown as IllegalArgumentException with the
            // same message, so callers see the same exception type as when the map is null.
            try {
                streamConfigurationMap = get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (AssertionError e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            if (streamConfigurationMap == null) {
                throw new IllegalArgumentException("StreamConfigurationMap is null!");
            }
            this.cachedConfig = RemoteActionCompat.create(streamConfigurationMap, new CameraOutputSizeFilter(this.cameraId));
        }
        return this.cachedConfig;
    }
}
