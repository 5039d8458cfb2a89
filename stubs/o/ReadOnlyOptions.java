// Stand-in for CameraX's OptionsBundle as a use case config (androidx.camera is not served), under the name
// the app carried it as: an unmodifiable copy of option values.
package o;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class ReadOnlyOptions implements CaptureConfig {
    private final Map<String, Object> values;

    private ReadOnlyOptions(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new TreeMap<>(values));
    }

    public static ReadOnlyOptions copyOf(MutableOptions options) {
        return new ReadOnlyOptions(options.values);
    }
}
