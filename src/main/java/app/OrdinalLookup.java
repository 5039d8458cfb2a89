package app;

final class OrdinalLookup {
    // Maps a zero-based ordinal to its one-based value, falling back to 1
    static int fromOrdinal(int ordinal) {
        // Ordinals 0 to 5 give 1 to 6; for example, 3 gives 4, while -1 or 6 gives 1.
        for (int value : new int[]{1, 2, 3, 4, 5, 6}) {
            if (value - 1 == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
