package o;

import java.util.Map;
import java.util.Set;

/** A set of named values (o.AttributeMap adds to it); it keeps the map it is given and answers from it. */
public class Attributes {
    protected final Map<String, Object> values;

    protected Attributes(Map<String, Object> values) {
        this.values = values;
    }

    public final Set<String> keys() {
        return values.keySet();
    }

    public final Object get(String key) {
        return values.get(key);
    }
}
