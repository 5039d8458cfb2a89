package o;

/**
 * Two flags, as FilteredBeanPropertyWriterMultiView reads them from a parcel (field 1, then field 2).
 */
public final class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
