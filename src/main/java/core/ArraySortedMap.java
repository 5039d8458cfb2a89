/*
 * Keeps a key-sorted map in two stores: the smallest keys, at most arrayCapacity of them, sit in
 * an ordered list searched by binary search, and any larger keys sit in a TreeMap overflow. A put
 * that lands inside a full list pushes the list's largest entry into the overflow, and removing a
 * list entry pulls the overflow's smallest entry back in, so every list key stays below every
 * overflow key. Both stores start as shared empty collections and are replaced by an ArrayList and
 * a TreeMap on first write. After makeImmutable, put, remove and clear throw
 * UnsupportedOperationException.
 */
package core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map that keeps up to {@code arrayCapacity} entries in a sorted list
 * and the remaining ones in an overflow tree map.
 */
class ArraySortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Largest number of entries the list holds before new keys go to the overflow.
     */
    private final int arrayCapacity;
    private volatile EntrySetView entrySetCache;
    /**
     * ArrayEntry objects in ascending key order; an empty immutable list until the first insert.
     */
    private List entryList;
    private boolean immutable;
    /**
     * Holds only keys greater than every list key; an empty placeholder until overflowMap swaps in
     * a TreeMap.
     */
    private Map<K, V> overflow;
    /**
     * Descending view of the same TreeMap as overflow, so both show the same entries.
     */
    private Map<K, V> descendingOverflow = Collections.emptyMap();

    // Returns the index of the key in the list, or -(insertion point + 1) if it is absent
    private final int binarySearch(Comparable k) {
        // Compares with the last entry first, so a key above the largest list key returns at once.
        // For keys [2,5,9] and k=12, cmp>0 gives -2-2 = -4, which decodes to insertion point 3,
        // the end.
        int lastIndex = entryList.size() - 1;
        if (lastIndex >= 0) {
            int cmp = k.compareTo(((ArrayEntry) entryList.get(lastIndex)).key());
            if (cmp > 0) {
                return (-lastIndex) - 2;
            }
            if (cmp == 0) {
                return lastIndex;
            }
        }
        int firstIndex = 0;
        // Plain binary search over [firstIndex, lastIndex]. For k=6 in [2,5,9]: mid 1 (5) is
        // smaller so firstIndex=2, mid 2 (9) is larger so lastIndex=1, and the loop ends returning
        // -3, insertion point 2.
        while (firstIndex <= lastIndex) {
            int midIndex = (firstIndex + lastIndex) / 2;
            int cmp2 = k.compareTo(((ArrayEntry) entryList.get(midIndex)).key());
            if (cmp2 < 0) {
                lastIndex = midIndex - 1;
            } else if (cmp2 <= 0) {
                return midIndex;
            } else {
                firstIndex = midIndex + 1;
            }
        }
        return (-firstIndex) - 1;
    }

    static Map overflowOf(ArraySortedMap arraySortedMap) {
        return arraySortedMap.overflow;
    }

    static List entryListOf(ArraySortedMap arraySortedMap) {
        return arraySortedMap.entryList;
    }

    /**
     * Package-level access to the private removeAt, including its refill from the overflow.
     */
    static Object removeAt(ArraySortedMap arraySortedMap, int i) {
        return arraySortedMap.removeAt(i);
    }

    /**
     * Both stores begin as shared empty collections, so a map that is never written allocates no
     * list or tree.
     */
    ArraySortedMap(int i, ArraySortedMapMarker marker) {
        List<ArrayEntry> list;
        this.arrayCapacity = i;
        list = Collections.emptyList();
        this.entryList = list;
        this.overflow = Collections.emptyMap();
    }

    /**
     * Yields only the overflow entries; list entries are reached through entryAt and listSize.
     */
    public final Iterable<Map.Entry<K, V>> entries() {
        return this.overflow.isEmpty() ? EmptyEntrySet.iterable() : this.overflow.entrySet();
    }

    public final Map.Entry<K, V> entryAt(int i) {
        return (Map.Entry) entryList.get(i);
    }

    /**
     * Only the overflow maps are wrapped; the list stays as it is, and writes to the map are
     * refused by checkMutable. A second call does nothing.
     */
    public void makeImmutable() {
        if (!this.immutable) {
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
            this.immutable = true;
        }
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    public final int listSize() {
        return entryList.size();
    }

    @Override
    public final int size() {
        return entryList.size() + this.overflow.size();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key that is not Comparable fails this cast with ClassCastException; the list is
        // searched before the overflow.
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final V get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        return index >= 0 ? (V) ((ArrayEntry) entryList.get(index)).getValue() : this.overflow.get(comparable);
    }

    @Override
    public final V put(K k, V v) {
        return putInternal(k, v);
    }

    @Override
    public final void clear() {
        checkMutable();
        // Each store keeps its current object, so a cleared overflow is still a TreeMap.
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!this.overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        // A list hit goes through removeAt so the freed slot is refilled from the overflow.
        if (index >= 0) {
            return removeAt(index);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(comparable);
    }

    private final V removeAt(int i) {
        checkMutable();
        // Entries after index i shift left; the refill below appends at the end, which keeps the
        // list sorted because every overflow key is larger. With capacity 3, list [2,5,9] and
        // overflow {12,20}, removing 5 gives [2,9,12] and overflow {20}.
        V v = (V) ((ArrayEntry) entryList.remove(i)).getValue();
        if (!this.overflow.isEmpty()) {
            // Move the smallest overflow entry into the freed list slot
            Iterator<Map.Entry<K, V>> it = overflowMap().entrySet().iterator();
            List list = entryList;
            Map.Entry<K, V> next = it.next();
            list.add(new ArrayEntry(this, next.getKey(), next.getValue()));
            // Removing through the iterator deletes the moved entry from the overflow so no key is
            // in both stores.
            it.remove();
        }
        return v;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // Builds the view once and hands back the same object on later calls.
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, null);
        }
        return this.entrySetCache;
    }

    @Override
    public final int hashCode() {
        // Sums the list entries' hashes and adds the overflow map's hash, which for a TreeMap is
        // the sum of its entry hashes.
        int listSize = listSize();
        int result = 0;
        for (int i = 0; i < listSize; i++) {
            result += ((ArrayEntry) entryList.get(i)).hashCode();
        }
        return this.overflow.size() > 0 ? result + this.overflow.hashCode() : result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArraySortedMap)) {
            // Other Map types are compared with AbstractMap's entry-by-entry equality.
            return super.equals(obj);
        }
        ArraySortedMap arraySortedMap = (ArraySortedMap) obj;
        int size = size();
        if (size != arraySortedMap.size()) {
            return false;
        }
        int thisListSize = listSize();
        if (thisListSize != arraySortedMap.listSize()) {
            // Equal sizes but a different split between list and overflow can still hold the same
            // entries, so whole entry sets are compared.
            return entrySet().equals(arraySortedMap.entrySet());
        }
        // Both lists are sorted, so equal maps with equal list sizes match position by position.
        for (int i = 0; i < thisListSize; i++) {
            if (!entryAt(i).equals(arraySortedMap.entryAt(i))) {
                return false;
            }
        }
        // Overflow maps are compared only when this map has overflow entries.
        if (thisListSize != size) {
            return overflow.equals(arraySortedMap.overflow);
        }
        return true;
    }

    final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Replaces the empty placeholder with a TreeMap and its descending view; a non-empty overflow
     * is returned as is. Its ascending order is what removeAt relies on to take the smallest key.
     */
    private final SortedMap overflowMap() {
        checkMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final V putInternal(K key, V value) {
        checkMutable();
        // A key found in the list has its value replaced in place, and that call's result is
        // returned.
        int index = binarySearch(key);
        if (index >= 0) {
            return (V) ((ArrayEntry) entryList.get(index)).setValue(value);
        }
        checkMutable();
        // The first insert swaps the immutable empty list for an ArrayList sized to arrayCapacity.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.arrayCapacity);
        }
        int insertionPoint = -(index + 1);
        // With capacity 3 and list [2,5,9], putting 12 gives index -4 and insertion point 3, so
        // the key goes to the overflow, which also handles a key already stored there.
        if (insertionPoint >= this.arrayCapacity) {
            return (V) overflowMap().put(key, value);
        }
        if (entryList.size() == this.arrayCapacity) {
            // The list is full: push its last entry into the overflow map
            ArrayEntry last = (ArrayEntry) entryList.remove(this.arrayCapacity - 1);
            overflowMap().put(last.key(), last.getValue());
        }
        // With capacity 3 and list [2,5,9], putting 6 gives insertion point 2: 9 moves to the
        // overflow and the list becomes [2,5,6]. The key was absent, so null is returned.
        entryList.add(insertionPoint, new ArrayEntry(this, key, value));
        return null;
    }
}
