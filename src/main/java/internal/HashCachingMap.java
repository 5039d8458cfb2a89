/*
 * An indexed array map that memoizes its hash code; each mutating override shown resets the cache
 * to zero before delegating, and hashCode recomputes it lazily.
 */
package internal;

public final class HashCachingMap<K, V> extends IndexedArrayMap<K, V> {
    private int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.cachedHash = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public final V put(K k, V v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }

    @Override
    public final void write(ArrayMapBase<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.write(map);
    }

    @Override
    public final V write(int i) {
        this.cachedHash = 0;
        return super.write(i);
    }

    @Override
    public final int hashCode() {
        // Zero means no cached value, so a map whose real hash is 0 is recomputed on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }
}
