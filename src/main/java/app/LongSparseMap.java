/*
 * A map from long keys to values held in two parallel arrays sorted by key and searched by binary
 * search over the first size entries. Entries whose value is the DELETED sentinel count as absent,
 * and when garbage is set gc slides the live entries down in one pass. put reuses a deleted slot
 * at the insertion point, compacts before growing when the arrays are full, and otherwise shifts
 * later entries up by one. append skips the search when the key is greater than the last one.
 */
package app;

public final class LongSparseMap<E> implements Cloneable {
    /**
     * Sentinel placed in values to mark a removed entry, compared by identity; get treats it as
     * missing and gc drops it.
     */
    public static final Object DELETED = new Object();
    /**
     * Set when DELETED entries may be present; gc and clear reset it to false.
     */
    public boolean garbage = false;
    /**
     * Count of used slots, deleted ones included, at the front of both arrays; slots from size on
     * hold nothing meaningful.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    @Override
    public final Object clone() {
        return copy();
    }

    public LongSparseMap() {
        this(10);
    }

    public LongSparseMap(int i) {
        if (i == 0) {
            this.keys = ArrayHelpers.EMPTY_LONGS;
            this.values = ArrayHelpers.EMPTY_OBJECTS;
            return;
        }
        // The requested count is passed through idealLongArraySize, so capacity can exceed it. A
        // request of 0 instead shares the empty arrays, which the first put or append replaces
        // because size 0 is not below length 0.
        int capacity = ArrayHelpers.idealLongArraySize(i);
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public final LongSparseMap<E> copy() {
        try {
            // super.clone copies size and garbage but would share the arrays, so both arrays are
            // cloned to keep the copy independent; stored values themselves are shared.
            LongSparseMap<E> result = (LongSparseMap) super.clone();
            result.keys = (long[]) this.keys.clone();
            result.values = (Object[]) this.values.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final E get(long j, E e) {
        // A negative result means the key is absent; put reads its complement as the insertion
        // point.
        int index = ArrayHelpers.binarySearch(this.keys, this.size, j);
        if (index < 0) {
            return e;
        }
        Object obj = this.values[index];
        // A slot still holding DELETED returns the default, just like a key that was never stored.
        return obj == DELETED ? e : (E) obj;
    }

    // Compacts the arrays by removing entries marked as deleted.
    public final void gc() {
        int i = this.size;
        long[] jArr = this.keys;
        Object[] objArr = this.values;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            if (obj != DELETED) {
                // i2 counts the live entries kept so far. An entry moves only when deleted ones
                // before it left a gap, and its old value slot is nulled so it holds no stale
                // reference. Example: values A, DELETED, B with size 3 become A, B with size 2.
                if (i3 != i2) {
                    jArr[i2] = jArr[i3];
                    objArr[i2] = obj;
                    objArr[i3] = null;
                }
                i2++;
            }
        }
        this.garbage = false;
        this.size = i2;
    }

    public final void put(long j, E e) {
        int index = ArrayHelpers.binarySearch(this.keys, this.size, j);
        if (index >= 0) {
            this.values[index] = e;
            return;
        }
        // The complement gives the insertion point, the first slot whose key is greater than j.
        int i = ~index;
        // A DELETED entry at the insertion point is overwritten at the end with no shift, since j
        // fits between its neighbours and sorted order holds.
        if (i >= this.size || this.values[i] != DELETED) {
            // Compacting may free enough room to avoid growing; it moves entries, so the insertion
            // point is searched again.
            if (this.garbage && this.size >= this.keys.length) {
                gc();
                i = ~ArrayHelpers.binarySearch(this.keys, this.size, j);
            }
            int i2 = this.size;
            if (i2 >= this.keys.length) {
                // Grows to at least size + 1 and copies both whole arrays before the shift below.
                int capacity = ArrayHelpers.idealLongArraySize(i2 + 1);
                long[] jArr = new long[capacity];
                Object[] objArr = new Object[capacity];
                long[] jArr2 = this.keys;
                System.arraycopy(jArr2, 0, jArr, 0, jArr2.length);
                Object[] objArr2 = this.values;
                System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
                this.keys = jArr;
                this.values = objArr;
            }
            // Shifts entries from the insertion point up by one to open slot i; nothing moves when
            // j goes at the end. Example: keys 10, 30 and j = 20 give i = 1, one entry shifts, and
            // the keys become 10, 20, 30.
            int i3 = this.size - i;
            if (i3 != 0) {
                long[] jArr3 = this.keys;
                System.arraycopy(jArr3, i, jArr3, i + 1, i3);
                Object[] objArr3 = this.values;
                System.arraycopy(objArr3, i, objArr3, i + 1, this.size - i);
            }
            this.keys[i] = j;
            this.values[i] = e;
            this.size++;
            return;
        }
        this.keys[i] = j;
        this.values[i] = e;
    }

    public final void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        for (int i2 = 0; i2 < i; i2++) {
            // Values are nulled so stored objects can be collected; keys stay, since size 0 hides
            // them.
            objArr[i2] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    public final void append(long j, E e) {
        int i = this.size;
        // A key greater than the last stored one goes straight to the end with no search or shift;
        // any other key, a duplicate of the last included, takes the put path.
        if (i == 0 || j > this.keys[i - 1]) {
            if (this.garbage && this.size >= this.keys.length) {
                gc();
            }
            int i2 = this.size;
            if (i2 >= this.keys.length) {
                int capacity = ArrayHelpers.idealLongArraySize(i2 + 1);
                long[] jArr = new long[capacity];
                Object[] objArr = new Object[capacity];
                long[] jArr2 = this.keys;
                System.arraycopy(jArr2, 0, jArr, 0, jArr2.length);
                Object[] objArr2 = this.values;
                System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
                this.keys = jArr;
                this.values = objArr;
            }
            this.keys[i2] = j;
            this.values[i2] = e;
            this.size = i2 + 1;
            return;
        }
        put(j, e);
    }

    @Override
    public final String toString() {
        // Compacts first so DELETED entries are not printed; nothing in the loop below sets
        // garbage again.
        if (this.garbage) {
            gc();
        }
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            if (this.garbage) {
                gc();
            }
            sb.append(this.keys[i]);
            sb.append('=');
            if (this.garbage) {
                gc();
            }
            Object obj = this.values[i];
            // A map stored as its own value prints as a placeholder, which avoids endless
            // recursion through toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
