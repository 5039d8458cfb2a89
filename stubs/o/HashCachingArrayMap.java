// Stand-in for Glide's CachedHashCodeArrayMap as the app carried it (o.HashCachingArrayMap): an
// ArrayBackedMap that keeps its hash code until it changes.
package o;

public final class HashCachingArrayMap<K, V> extends ArrayBackedMap<K, V> {
    private int hashCode;

    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
}
