package core;

import java.util.Map;
import java.util.Objects;

/** Stand-in for an entry of the protobuf library's small sorted map: a key and a value that the map may still change. */
final class ArrayEntry<K extends Comparable<K>, V> implements Map.Entry<K, V>, Comparable<ArrayEntry<K, V>> {
    private final ArraySortedMap<K, V> map;
    private final K key;
    private V value;

    ArrayEntry(ArraySortedMap<K, V> map, K key, V value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    K key() {
        return key;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V newValue) {
        map.checkMutable();
        V old = value;
        value = newValue;
        return old;
    }

    @Override
    public int compareTo(ArrayEntry<K, V> other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
