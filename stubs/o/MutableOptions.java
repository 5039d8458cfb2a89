// Stand-in for CameraX's MutableOptionsBundle (androidx.camera is not served), under the name the app
// carried it as: option values by option, in id order.
package o;

import java.util.Map;
import java.util.TreeMap;

public class MutableOptions {
    final Map<String, Object> values = new TreeMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public <T> void insert(ConfigOptions.Option<T> option, Object value) {
        values.put(option.getId(), value);
    }

    public <T> void put(ConfigOptions.Option<T> option, Object value) {
        insert(option, value);
    }
}
