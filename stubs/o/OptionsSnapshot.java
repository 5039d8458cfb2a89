// Stand-in for CameraX's OptionsBundle.from (androidx.camera is not served), under the name the app
// carried it as: an unmodifiable copy of option values.
package o;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class OptionsSnapshot {
    final Map<String, Object> values;

    private OptionsSnapshot(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new TreeMap<>(values));
    }

    public static OptionsSnapshot from(MutableOptions options) {
        return new OptionsSnapshot(options.values);
    }
}
