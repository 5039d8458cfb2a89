/*
 * Key-value entry stored by a SortedEntryMap and ordered by its Comparable key. Equality and
 * hashing follow the Map.Entry contract, so it equals any entry with the same key and value.
 * setValue goes through the owning map's mutability check.
 */
package o;

import java.util.Map;

final class Annotated implements Map.Entry<Comparable, Object>, Comparable<Annotated> {
    final SortedEntryMap owner;
    private final Comparable key;
    private Object value;

    /**
     * Null-safe equality: two nulls match, and a null never matches a non-null.
     */
    private static final boolean valuesEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    @Override
    public final int compareTo(Annotated annotated) {
        return this.key.compareTo(annotated.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return valuesEqual(this.key, entry.getKey()) && valuesEqual(this.value, entry.getValue());
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // Map.Entry formula: the key hash XOR the value hash, with null counting as 0; a key
        // hashing to 5 with a null value gives 5.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        // Called before the assignment, so any failure there leaves the old value untouched.
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Comparable getKey() {
        return this.key;
    }

    Annotated(SortedEntryMap owner, Comparable comparable, Object obj) {
        this.owner = owner;
        this.key = comparable;
        this.value = obj;
    }
}
