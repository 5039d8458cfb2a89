/*
 * Groups name bindings by the deserializer entry they belong to.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the name bindings attached to each deserializer entry.
 */
public final class EntryRegistry {
    final Map<DeserializerSource.Entry, List<NameBinding>> bindings = new HashMap<>();

    public void attach(DeserializerSource.Entry entry, NameBinding binding) {
        List<NameBinding> list = bindings.get(entry);
        // An entry's first binding creates and stores its list; later bindings append in call
        // order, and duplicates are kept. Entries are matched by their equals and hashCode, as
        // HashMap keys.
        if (list == null) {
            list = new ArrayList<>();
            bindings.put(entry, list);
        }
        list.add(binding);
    }
}
