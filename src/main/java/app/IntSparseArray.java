/*
 * Maps int keys to values using two parallel arrays kept sorted by key, searched by binary search
 * over the first size slots. Removal only marks a slot with a tombstone and sets needsCompaction.
 * size, keyAt, valueAt, indexOfKey and indexOfValue compact first, so index-based reads always see
 * a packed array. put reuses a tombstoned slot, or compacts when the arrays are full, before
 * growing them.
 */
package app;

public class IntSparseArray<E> implements Cloneable {

	// Marks a removed slot until the arrays are compacted.
	private static final Object TOMBSTONE = new Object();

	/**
	 * Set by removeAt; cleared by gc and by clear.
	 */
	private boolean needsCompaction = false;

	private int[] keys;

	private Object[] values;

	private int size;

	@Override
	public Object clone() {
		return this.copy();
	}

	public IntSparseArray(int capacity) {
		// A zero capacity shares the helper's empty arrays, and the first insertion grows them.
		if (capacity == 0) {
			keys = ArrayHelpers.EMPTY_INTS;
			values = ArrayHelpers.EMPTY_OBJECTS;
		} else {
			int idealSize = ArrayHelpers.idealIntArraySize(capacity);
			keys = new int[idealSize];
			values = new Object[idealSize];
		}
	}

	public IntSparseArray() {
		this(10);
	}

	public IntSparseArray<E> copy() {
		try {
			@SuppressWarnings("unchecked")
			final IntSparseArray<E> clone = (IntSparseArray<E>) super.clone();
			// The arrays are cloned so copy and original do not share storage; the stored values
			// themselves are shared.
			clone.keys = keys.clone();
			clone.values = values.clone();
			return clone;
		} catch (CloneNotSupportedException cnse) {
			throw new AssertionError(cnse);
		}
	}

	public E get(int key) {
		return this.get(key, null);
	}

	public E get(int key, E valueIfKeyNotFound) {
		// get does not compact; a tombstoned slot found by the search counts as missing.
		int i = ArrayHelpers.binarySearch(keys, size, key);
		if (i >= 0) {
			Object value = values[i];
			if (value != TOMBSTONE) {
				@SuppressWarnings("unchecked")
				E result = (E) value;
				return result;
			}
		}
		return valueIfKeyNotFound;
	}

	public void removeAt(int index) {
		// Entries are not shifted, so other indices stay valid until the next compaction.
		if (values[index] != TOMBSTONE) {
			values[index] = TOMBSTONE;
			needsCompaction = true;
		}
	}

	public E replace(int key, E value) {
		// indexOfKey compacts first, so a removed key is not found, and replace returns null
		// without inserting.
		int index = indexOfKey(key);
		if (index >= 0) {
			Object oldValue = values[index];
			values[index] = value;

			@SuppressWarnings("unchecked")
			E result = (E) oldValue;
			return result;
		}
		return null;
	}

	/**
	 * Walks the first size slots with a read index i and a write index o, moving each live entry
	 * down to o. For keys [1,3,5] with 3 removed, 5 moves to slot 1 and size becomes 2.
	 */
	private void gc() {
		int n = size;
		int o = 0;
		int[] keys = this.keys;
		Object[] values = this.values;
		for (int i = 0; i < n; i++) {
			Object val = values[i];
			if (val != TOMBSTONE) {
				if (i != o) {
					keys[o] = keys[i];
					values[o] = val;
					values[i] = null; // cleanup for GC
				}
				o++;
			}
		}
		needsCompaction = false;
		size = o;
	}

	public void put(int key, E value) {
		int i = ArrayHelpers.binarySearch(keys, size, key);
		if (i >= 0) {
			values[i] = value;
		} else {
			// The code treats a negative search result as the complement of the insertion index;
			// inserting 7 into keys [2,5,9] gives i = 2.
			i = ~i;
			if (i < size) {
				Object[] values = this.values;
				// A tombstone at the insertion point can take the new key in place, because the
				// key still lies between its neighbours and the order holds.
				if (values[i] == TOMBSTONE) {
					keys[i] = key;
					values[i] = value;
					return;
				}
			}
			// Compacting only when the arrays are full can free room and avoid growing them.
			if (needsCompaction && size >= keys.length) {
				gc();
				// Search again because indices may have changed.
				i = ~ArrayHelpers.binarySearch(keys, size, key);
			}

			// Grows to the helper's ideal size for size + 1 and copies the old contents across.
			if (size >= keys.length) {
				int n = ArrayHelpers.idealIntArraySize(size + 1);
				int[] nkeys = new int[n];
				Object[] nvalues = new Object[n];
				System.arraycopy(keys, 0, nkeys, 0, keys.length);
				System.arraycopy(values, 0, nvalues, 0, values.length);
				keys = nkeys;
				values = nvalues;
			}
			// Shifts the tail right by one to open slot i; with size 3 and i = 2, one entry moves.
			int n = size - i;
			if (n != 0) {
				System.arraycopy(keys, i, keys, i + 1, n);
				System.arraycopy(values, i, values, i + 1, size - i);
			}
			keys[i] = key;
			values[i] = value;
			size++;
		}
	}

	public int size() {
		if (needsCompaction) {
			gc();
		}
		return size;
	}

	public int keyAt(int index) {
		if (needsCompaction) {
			gc();
		}
		return keys[index];
	}

	@SuppressWarnings("unchecked")
	public E valueAt(int index) {
		if (needsCompaction) {
			gc();
		}
		return (E) values[index];
	}

	public int indexOfKey(int key) {
		if (needsCompaction) {
			gc();
		}
		return ArrayHelpers.binarySearch(keys, size, key);
	}

	public int indexOfValue(E value) {
		if (needsCompaction) {
			gc();
		}
		for (int i = 0; i < size; i++) {
			// Compares by identity, not by equals.
			if (values[i] == value) {
				return i;
			}
		}
		return -1;
	}

	public boolean containsValue(E value) {
		return indexOfValue(value) >= 0;
	}

	public void clear() {
		// Nulls the live range so values can be collected; the arrays keep their capacity.
		int n = size;
		Object[] values = this.values;
		for (int i = 0; i < n; i++) {
			values[i] = null;
		}
		size = 0;
		needsCompaction = false;
	}

	public void append(int key, E value) {
		// A key not greater than the current last key goes through put to keep the order; a larger
		// key is appended without a search.
		if (size != 0 && key <= keys[size - 1]) {
			put(key, value);
			return;
		}
		if (needsCompaction && size >= keys.length) {
			gc();
		}
		int pos = size;
		if (pos >= keys.length) {
			int n = ArrayHelpers.idealIntArraySize(pos + 1);
			int[] nkeys = new int[n];
			Object[] nvalues = new Object[n];
			System.arraycopy(keys, 0, nkeys, 0, keys.length);
			System.arraycopy(values, 0, nvalues, 0, values.length);
			keys = nkeys;
			values = nvalues;
		}
		keys[pos] = key;
		values[pos] = value;
		size = pos + 1;
	}

	@Override
	public String toString() {
		// size() runs first, so the loop below reads a compacted array through the size field.
		if (size() <= 0) {
			return "{}";
		}
		StringBuilder buffer = new StringBuilder(size * 28);
		buffer.append('{');
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			int key = keyAt(i);
			buffer.append(key);
			buffer.append('=');
			Object value = valueAt(i);
			// A value that is this map itself is printed as a label, which avoids endless
			// recursion.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}
		buffer.append('}');
		return buffer.toString();
	}
}
