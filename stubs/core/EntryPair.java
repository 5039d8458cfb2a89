// Stand-in for a Play services parcelled result (carried under this name) that core.EntryPairCreator
// reads: a status code and its two entries, kept as read.
package core;

public final class EntryPair {
    public final int code;
    public final PrimaryEntry primary;
    public final SecondaryEntry secondary;

    public EntryPair(int code, PrimaryEntry primary, SecondaryEntry secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }
}
