package o;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A fixed map of values by key, in the order the values were given: a parameter
 * ({@link shouldExtractOwner}) is filed under its name, any other value under itself. With
 * {@code unique}, a key given twice fails; otherwise the first value of a key is kept. The label
 * names the kind of values in that failure ("Parameter").
 */
public final class shouldExtractIban<K, V> extends AbstractMap<K, V> implements anonymizeIbanNativeSet<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public shouldExtractIban(String label, Collection<? extends V> values, boolean unique) {
        for (V value : values) {
            K key = (K) (value instanceof shouldExtractOwner ? ((shouldExtractOwner<?>) value).name() : value);
            if (entries.containsKey(key)) {
                if (unique) {
                    throw new IllegalArgumentException(label + " " + key + " is given twice");
                }
                continue;
            }
            entries.put(key, value);
        }
    }

    @Override
    public V forKey(K key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
