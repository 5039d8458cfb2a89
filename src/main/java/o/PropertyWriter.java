package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the current property values and hands them to its target on refresh(); applyProperties
 * merges a PropertySet into them (a later value of a name replaces the earlier one).
 */
public class PropertyWriter {
    /** Takes the property values that a refresh hands on. */
    public interface Target {
        void onProperties(Map<String, Object> properties);
    }

    private final Map<String, Object> properties = new LinkedHashMap<>();
    private final Target target;

    public PropertyWriter(Target target) {
        this.target = target;
    }

    static void applyProperties(PropertyWriter writer, PropertySet set) {
        synchronized (writer.properties) {
            writer.properties.putAll(set.values());
        }
    }

    final void refresh() {
        Map<String, Object> copy;
        synchronized (properties) {
            copy = new LinkedHashMap<>(properties);
        }
        target.onProperties(Collections.unmodifiableMap(copy));
    }
}
