package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values passed to a view-model factory when it creates a view model, keyed by name.
 */
public class CreationExtras {
    public final Map<String, Object> map = new LinkedHashMap<>();

    public Object get(String key) {
        return map.get(key);
    }
}
