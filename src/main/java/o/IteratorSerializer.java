package o;

/**
 * One flag, as MapEntrySerializer1 reads it from a parcel.
 */
public final class IteratorSerializer {
    public final boolean value;

    public IteratorSerializer(boolean value) {
        this.value = value;
    }
}
