package app;

/**
 * Finding chart entries by x.
 */
public final class EntryLookup {
    private EntryLookup() {
    }

    /**
     * Which entry to take when none sits exactly at the x asked for.
     */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }
}
