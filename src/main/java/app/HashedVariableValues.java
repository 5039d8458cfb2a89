/*
 * Sparse map from solver variables to float coefficients for one row, stored in parallel arrays
 * indexed by slot. Each used slot holds a variable id, its value, prev and next links of a list
 * whose order is set by put, and a hashNext link that chains slots sharing the bucket id modulo
 * bucketCount. put, add and remove keep the list, the buckets, the variable's row membership and
 * its usage count in step, and values within 0.001 of zero are treated as absent. applyRow
 * substitutes another row's entries and requires that row's variables to be this same class.
 */
package app;

import java.util.Arrays;

/**
 * Maps variables to coefficients. Entries form a doubly linked list, and a hash index on the
 * variable id speeds up lookups.
 */
public final class HashedVariableValues implements Row.Variables {
    /**
     * indexedVariables maps a variable id back to its Variable wherever a slot's key must become
     * an object.
     */
    protected final VariableCache cache;

    private final Row owner;
    /**
     * Sentinel for a free slot, an empty bucket, and the end of a list or chain.
     */
    private final int none;
    /**
     * Per bucket, the first slot in its chain. The count stays 16 across grow, so chains get
     * longer as entries are added.
     */
    private int buckets[];
    private int[] hashNext;
    /**
     * First slot in list order, or -1 when the map is empty.
     */
    private int head;
    /**
     * Variable id per slot; -1 marks a slot as free for reuse.
     */
    private int[] keys;
    private float[] values;
    private int[] prev;
    private int[] next;
    private int size;
    private int capacity;
    private int bucketCount;

    HashedVariableValues(Row owner, VariableCache cache) {
        this.none = -1;
        this.capacity = 16;
        this.bucketCount = 16;
        this.buckets = new int[this.bucketCount];
        this.hashNext = new int[this.capacity];
        this.keys = new int[this.capacity];
        this.values = new float[this.capacity];
        this.prev = new int[this.capacity];
        this.next = new int[this.capacity];
        this.size = 0;
        this.head = -1;

        this.owner = owner;
        this.cache = cache;

        // Size is still 0 here, so this only resets keys, chains and buckets to -1.
        clear();
    }

    @Override
    public final int getCurrentSize() {
        return this.size;
    }

    @Override
    public final Variable getVariable(int index) {
        int currentSize = this.size;
        if (currentSize == 0) {
            return null;
        }
        // Walks the list from head for index steps, so lookup by position takes linear time and
        // positions follow list order, not slot order.
        int entry = this.head;
        for (int i = 0; i < currentSize; i++) {
            if (i == index && entry != this.none) {
                return this.cache.indexedVariables[this.keys[entry]];
            }
            entry = this.next[entry];
            if (entry == this.none) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final float getVariableValue(int index) {
        int entry = this.head;
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            if (i == index) {
                return this.values[entry];
            }
            entry = this.next[entry];
            if (entry == this.none) {
                return 0.0f;
            }
        }
        return 0.0f;
    }

    @Override
    public final boolean contains(Variable variable) {
        return findIndex(variable) != -1;
    }

    private int findIndex(Variable variable) {
        if (this.size == 0) {
            return -1;
        }
        int i = variable.id;
        // Example: with 16 buckets, ids 3 and 19 share bucket 3, so finding 19 first checks the
        // slot of 3 and then follows hashNext.
        int hash = this.buckets[i % this.bucketCount];
        if (hash == -1) {
            return -1;
        }
        if (this.keys[hash] == i) {
            return hash;
        }
        do {
            hash = this.hashNext[hash];
        } while (hash != -1 && this.keys[hash] != i);

        if (hash == -1) {
            return -1;
        }
        if (this.keys[hash] == i) {
            return hash;
        }
        return -1;
    }

    @Override
    public final float get(Variable variable) {
        int index = findIndex(variable);
        if (index != -1) {
            return this.values[index];
        }
        return 0.0f;
    }

    /**
     * Debug text listing each entry with the variables of its list neighbours, or none at either
     * end.
     */
    @Override
    public final String toString() {
        String key = hashCode() + " { ";

        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            Variable variable = this.getVariable(i);
            if (variable == null) {
                continue;
            }
            key = key + variable + " = " + this.getVariableValue(i) + " ";

            int index = findIndex(variable);

            key = (key + "[p: ");
            key = (prev[index] != -1) ? (key + this.cache.indexedVariables[this.keys[prev[index]]])
                    : (key + "none");
            key = (key + ", n: ");
            key = (next[index] != -1) ? (key + this.cache.indexedVariables[this.keys[next[index]]])
                    : (key + "none");
            key = (key + "]");
        }

        key += " }";
        return key;
    }

    @Override
    public final void clear() {
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            Variable variable = this.getVariable(i);
            if (variable == null) {
                continue;
            }
            // Calls removeFromRow on each variable before the slots are wiped, while getVariable
            // can still resolve them.
            variable.removeFromRow(this.owner);
        }
        for (int i = 0; i < this.capacity; i++) {
            this.keys[i] = this.none;
            this.hashNext[i] = this.none;
        }
        for (int i = 0; i < this.bucketCount; i++) {
            this.buckets[i] = this.none;
        }
        this.size = 0;
        this.head = this.none;
    }

    private void grow() {
        // Only the slot arrays double. Buckets keep their size because bucket indices are id
        // modulo bucketCount, which does not change.
        int newCapacity = this.capacity * 2;
        this.keys = Arrays.copyOf(this.keys, newCapacity);
        this.values = Arrays.copyOf(this.values, newCapacity);
        this.prev = Arrays.copyOf(this.prev, newCapacity);
        this.next = Arrays.copyOf(this.next, newCapacity);
        this.hashNext = Arrays.copyOf(this.hashNext, newCapacity);
        // New slots must read as free for the linkEntry scan and as ends of hash chains.
        for (int i = this.capacity; i < newCapacity; i++) {
            this.keys[i] = this.none;
            this.hashNext[i] = this.none;
        }
        this.capacity = newCapacity;
    }

    private void addToBucket(Variable variable, int slot) {
        int bucket = variable.id % this.bucketCount;
        int index = this.buckets[bucket];
        if (index != this.none) {
            int current = index;
            // Appends the slot at the tail of the bucket's chain.
            while (this.hashNext[current] != this.none) {
                current = this.hashNext[current];
            }
            this.hashNext[current] = slot;
        } else {
            this.buckets[bucket] = slot;
        }
        this.hashNext[slot] = this.none;
    }

    private void removeFromBucket(Variable variable) {
        int bucket = variable.id % this.bucketCount;
        int index = this.buckets[bucket];
        if (index == this.none) {
            return;
        }
        int key = variable.id;
        // When the bucket's first slot matches, the bucket now starts at that slot's successor.
        if (this.keys[index] == key) {
            this.buckets[bucket] = this.hashNext[index];
            this.hashNext[index] = this.none;
            return;
        }
        int current = index;
        // Stops at the link just before the match, so the match can be spliced out.
        while (this.hashNext[current] != this.none && this.keys[this.hashNext[current]] != key) {
            current = this.hashNext[current];
        }
        int next = this.hashNext[current];
        if (next != this.none && this.keys[next] == key) {
            this.hashNext[current] = this.hashNext[next];
            this.hashNext[next] = this.none;
        }
    }

    private void insertEntry(int slot, Variable variable, float value) {
        this.keys[slot] = variable.id;
        this.values[slot] = value;
        this.prev[slot] = this.none;
        this.next[slot] = this.none;

        // Calls addToRow with the owning row and counts one more use. Size grows here, before
        // linkEntry links the slot.
        variable.addToRow(this.owner);
        variable.usageCount++;
        this.size++;
    }

    private void linkEntry(int previous, Variable variable, float value) {
        int emptySlot = -1;
        // Takes the lowest free slot. put grows the arrays beforehand, so a free slot exists.
        for (int i = 0; i < this.capacity; i++) {
            if (this.keys[i] == this.none) {
                emptySlot = i;
                break;
            }
        }
        insertEntry(emptySlot, variable, value);

        // Splices the new entry in after previous, taking over the successor that previous had.
        if (previous != this.none) {
            this.prev[emptySlot] = previous;
            this.next[emptySlot] = this.next[previous];
            this.next[previous] = emptySlot;
        } else {
            this.prev[emptySlot] = this.none;
            if (this.size > 0) {
                this.next[emptySlot] = this.head;
                this.head = emptySlot;
            } else {
                this.next[emptySlot] = this.none;
            }
        }
        // In either case, the successor is linked back to the new slot.
        int next = this.next[emptySlot];
        if (next != this.none) {
            this.prev[next] = emptySlot;
        }
        addToBucket(variable, emptySlot);
    }

    @Override
    public final void put(Variable variable, float value) {
        // Coefficients within 0.001 of zero are treated as zero, so the entry is removed instead
        // of stored.
        if (value > -1.0E-3f && value < 0.001f) {
            remove(variable, true);
            return;
        }
        // The first entry goes in slot 0 and becomes the head directly.
        if (this.size == 0) {
            insertEntry(0, variable, value);
            addToBucket(variable, 0);
            this.head = 0;
        } else {
            int key = variable.id;
            int slot = findIndex(variable);
            if (slot != this.none) {
                this.values[slot] = value;
            } else {
                // Example: at capacity 16, adding an entry when size is 15 first grows capacity to
                // 32, which keeps a free slot for linkEntry.
                if (this.size + 1 >= this.capacity) {
                    grow();
                }
                int previous = -1;
                int currentSize = this.size;
                int current = this.head;
                // Remembers the last entry met with a smaller id. If the list is in ascending id
                // order, this places the new entry so that the order is kept.
                for (int i = 0; i < currentSize; i++) {
                    if (this.keys[current] == key) {
                        this.values[current] = value;
                        return;
                    }
                    if (this.keys[current] < key) {
                        previous = current;
                    }
                    current = this.next[current];
                    if (current == this.none) {
                        break;
                    }
                }
                linkEntry(previous, variable, value);
            }
        }
    }

    @Override
    public final float remove(Variable variable, boolean removeFromMap) {
        int index = findIndex(variable);
        if (index == this.none) {
            return 0.0f;
        }
        removeFromBucket(variable);
        float value = this.values[index];
        // Removing the head makes its successor the new head.
        if (this.head == index) {
            this.head = this.next[index];
        }
        // Freeing the key lets linkEntry reuse this slot; insertEntry and addToBucket reset its
        // stale links when it is reused.
        this.keys[index] = this.none;
        if (this.prev[index] != this.none) {
            this.next[this.prev[index]] = this.next[index];
        }
        if (this.next[index] != this.none) {
            this.prev[this.next[index]] = this.prev[index];
        }
        this.size--;
        variable.usageCount--;

        // usageCount drops in every case, but row membership is dropped only when removeFromMap is
        // true.
        if (removeFromMap) {
            variable.removeFromRow(this.owner);
        }
        return value;
    }

    @Override
    public final void add(Variable variable, float value, boolean removeFromMap) {
        // Adding a near-zero amount changes nothing.
        if (value > -1.0E-3f && value < 0.001f) {
            return;
        }
        int index = findIndex(variable);
        if (index == this.none) {
            put(variable, value);
            return;
        }
        float newValue = this.values[index] + value;
        this.values[index] = newValue;
        // Example: 0.5 plus -0.4995 leaves 0.0005, so the entry is removed rather than kept as
        // noise.
        if (newValue > -0.001f && newValue < 0.001f) {
            this.values[index] = 0.0f;
            remove(variable, removeFromMap);
        }
    }

    @Override
    public final float applyRow(Row constraint, boolean removeFromMap) {
        // Substitutes the constraint: amount is this row's coefficient of constraint.variable, or
        // 0 if that variable is absent, and that entry is then removed.
        int index = findIndex(constraint.variable);
        float amount = 0.0f;
        if (index != this.none) {
            amount = this.values[index];
        }
        remove(constraint.variable, removeFromMap);

        HashedVariableValues variables = (HashedVariableValues) constraint.variables;
        int currentSize = variables.getCurrentSize();

        // Scans the other row's slots in storage order and skips free ones until currentSize used
        // entries have been added. Example: if this row held 2 for the constraint variable and the
        // constraint row holds y at 3 and z at -1, then y gains 6, z gains -2, and 2 is returned.
        // When amount is 0, every add is skipped.
        for (int i = 0, j = 0, head = variables.head; i < currentSize; j++) {
            if (variables.keys[j] != variables.none) {
                float value = variables.values[j];
                Variable variable = this.cache.indexedVariables[variables.keys[j]];
                add(variable, value * amount, removeFromMap);
                i++;
            }
        }
        return amount;
    }

    @Override
    public final void invert() {
        int currentSize = this.size;
        int entry = this.head;
        // Negates each coefficient in list order.
        for (int i = 0; i < currentSize; i++) {
            this.values[entry] = -this.values[entry];
            entry = this.next[entry];
            if (entry == this.none) {
                break;
            }
        }
    }

    @Override
    public final void divideBy(float scale) {
        int currentSize = this.size;
        int entry = this.head;
        // Divides every coefficient in list order. The near-zero rule is not reapplied, so results
        // may fall below 0.001.
        for (int i = 0; i < currentSize; i++) {
            this.values[entry] = this.values[entry] / scale;
            entry = this.next[entry];
            if (entry == this.none) {
                return;
            }
        }
    }
}
