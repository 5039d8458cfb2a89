/*
 * Holds a list of raw wire-format fields as two parallel arrays of tags and values. Entries are
 * appended with storeField, or with mergeFrom and merge. They are written back with writeTo, and
 * sized by getSerializedSize or getSerializedSizeAsMessageSet. Both size methods cache their
 * result in the same memoizedSize field. A mutability flag guards appends: after makeImmutable,
 * storeField and a non-empty mergeFrom throw UnsupportedOperationException. The shared EMPTY
 * instance is created immutable.
 */
package o;

import java.util.Arrays;

public final class FieldSet {
    /**
     * Cleared only by makeImmutable; checkMutable reads it before any append.
     */
    private boolean isMutable;
    /**
     * -1 means not yet computed; whichever size method runs first stores its total here, and the
     * other method then returns that cached number.
     */
    private int memoizedSize;
    /**
     * Each tag is fieldNumber << 3 | wireType; only indices below count are live, and the array
     * may be longer than count.
     */
    private int[] tags;
    private Object[] values;
    private int count;
    /**
     * Zero entries and immutable; mergeFrom compares against it to skip empty merges.
     */
    private static final FieldSet EMPTY = new FieldSet(0, new int[0], new Object[0], false);

    private FieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    private FieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = mutable;
    }

    /**
     * Appends other's entries after this set's own entries. An argument with count 0 equals EMPTY,
     * so it returns early, before the mutability check. Example: this has 3 entries and other has
     * 2, so total is 5 and other's entries land at indices 3 and 4.
     */
    final FieldSet mergeFrom(FieldSet other) {
        if (other.equals(EMPTY)) {
            return this;
        }
        checkMutable();
        int total = this.count + other.count;
        ensureCapacity(total);
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.values, 0, this.values, this.count, other.count);
        this.count = total;
        return this;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    static FieldSet newInstance() {
        return new FieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Builds a new mutable set holding first's entries followed by second's, leaving both inputs
     * untouched; Arrays.copyOf trims or pads first's arrays to exactly the combined count.
     */
    static FieldSet merge(FieldSet first, FieldSet second) {
        int total = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, total);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new FieldSet(total, mergedTags, mergedValues, true);
    }

    /**
     * Grows both arrays together to the larger of the requested size and count * 1.5, with a floor
     * of 8. Example: count 8 and length 8, so storeField asks for 9, grown is 12, and both arrays
     * become 12 long.
     */
    private final void ensureCapacity(int capacity) {
        if (capacity > this.tags.length) {
            int grown = this.count + (this.count / 2);
            if (grown >= capacity) {
                capacity = grown;
            }
            if (capacity < 8) {
                capacity = 8;
            }
            this.tags = Arrays.copyOf(this.tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    public static FieldSet getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Emits entries in insertion order, dispatching on the wire type. Example: tag 26 gives field
     * 3 with wire type 2, so it is written as bytes.
     */
    public final void writeTo(FieldWriter writer) {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object obj = this.values[i];
                int fieldNumber = tag >>> 3;
                // The low three bits of a tag hold the wire type.
                switch (tag & 7) {
                    case 0:
                        writer.writeUInt64(fieldNumber, ((Long) obj).longValue());
                        continue;
                    case 1:
                        writer.writeFixed64(fieldNumber, ((Long) obj).longValue());
                        continue;
                    case 2:
                        writer.writeBytes(fieldNumber, (ByteData) obj);
                        continue;
                    case 3:
                        // A group value is itself a FieldSet, written recursively between matching
                        // start and end markers.
                        writer.writeStartGroup(fieldNumber);
                        ((FieldSet) obj).writeTo(writer);
                        writer.writeEndGroup(fieldNumber);
                        break;
                    case 5:
                        writer.writeFixed32(fieldNumber, ((Integer) obj).intValue());
                        continue;
                    // Wire type 4 and the unassigned types 6 and 7 have no stored form here.
                    default:
                        throw new RuntimeException(WireFormatErrors.invalidWireType());
                }
            }
        }
    }

    /**
     * Sums the tag varint plus the payload for every entry, then caches the result.
     */
    public final int getSerializedSize() {
        int fieldSize;
        int partSize;
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    long longValue = ((Long) this.values[i]).longValue();
                    // Shifting clears the wire-type bits without changing the varint length.
                    // Example: field 16 gives 128, which is 2 bytes.
                    partSize = WireSizes.uint32Size(fieldNumber << 3);
                    fieldSize = partSize + WireSizes.uint64Size(longValue);
                    break;
                case 1:
                    ((Long) this.values[i]).longValue();
                    // Fixed64 is always 8 bytes; the cast still rejects a value of the wrong type.
                    fieldSize = WireSizes.uint32Size(fieldNumber << 3) + 8;
                    break;
                case 2:
                    ByteData bytes = (ByteData) this.values[i];
                    int tagSize = WireSizes.uint32Size(fieldNumber << 3);
                    int length = bytes.size();
                    // Tag, varint length, then the bytes themselves. Example: field 1 with 5 bytes
                    // is 1 + 1 + 5 = 7.
                    partSize = tagSize + (WireSizes.uint32Size(length) + length);
                    total += partSize;
                    continue;
                case 3:
                    partSize = WireSizes.tagSize(fieldNumber);
                    // The tag is counted twice, once for the start marker and once for the end
                    // marker, plus the nested set's own size.
                    fieldSize = partSize + partSize + ((FieldSet) this.values[i]).getSerializedSize();
                    break;
                case 4:
                default:
                    throw new IllegalStateException(WireFormatErrors.invalidWireType());
                case 5:
                    ((Integer) this.values[i]).intValue();
                    fieldSize = WireSizes.uint32Size(fieldNumber << 3) + 4;
                    break;
            }
            total += fieldSize;
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Treats every value as ByteData wrapped in a MessageSet item: two group markers, the type-id
     * tag plus the field-number varint, then a length-prefixed message. Example: field 5 with 3
     * bytes gives 2 + 1 + 1 + 1 + 1 + 3 = 9.
     */
    public final int getSerializedSizeAsMessageSet() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            ByteData bytes = (ByteData) this.values[i];
            int headerSize = (WireSizes.uint32Size(8) << 1) + (WireSizes.uint32Size(16) + WireSizes.uint32Size(tag >>> 3));
            int length = bytes.size();
            total += headerSize + (WireSizes.uint32Size(24) + (WireSizes.uint32Size(length) + length));
        }
        this.memoizedSize = total;
        return total;
    }

    final void printWithIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < this.count; i++) {
            // The field number is passed as a decimal string; the value is passed through as
            // stored.
            FieldPrinter.printField(sb, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
        }
    }

    final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Duplicate tags are kept as separate entries, in arrival order.
     */
    final void storeField(int tag, Object value) {
        checkMutable();
        ensureCapacity(this.count + 1);
        this.tags[this.count] = tag;
        this.values[this.count] = value;
        this.count++;
    }

    /**
     * Order-sensitive: compares only the first count tags and then the values, so spare capacity
     * never affects equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        FieldSet other = (FieldSet) obj;
        if (this.count != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        int tagCount = this.count;
        for (int i = 0; i < tagCount; i++) {
            if (ownTags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!ownValues[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the same live entries that equals compares, which keeps equal sets' hashes equal.
     */
    @Override
    public final int hashCode() {
        int size = this.count;
        int[] ownTags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < size; i++) {
            tagsHash = (tagsHash * 31) + ownTags[i];
        }
        int valueCount = this.count;
        Object[] ownValues = this.values;
        int valuesHash = 17;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + ownValues[i].hashCode();
        }
        return ((((size + 527) * 31) + tagsHash) * 31) + valuesHash;
    }
}
