package o;

/**
 * Bar and space widths of UPC/EAN symbols, in modules.
 */
final class GooglePlayServicesUtil {
    /** Start and end guard: bar, space, bar. */
    static final int[] RemoteActionCompatParcelizer = {1, 1, 1};

    /** Middle guard: space, bar, space, bar, space. */
    static final int[] MediaBrowserCompatCustomActionResultReceiver = {1, 1, 1, 1, 1};

    /** Left-hand (odd parity) patterns of the digits 0 to 9. */
    static final int[][] write = {
            {3, 2, 1, 1},
            {2, 2, 2, 1},
            {2, 1, 2, 2},
            {1, 4, 1, 1},
            {1, 1, 3, 2},
            {1, 2, 3, 1},
            {1, 1, 1, 4},
            {1, 3, 1, 2},
            {1, 2, 1, 3},
            {3, 1, 1, 2}
    };

    private GooglePlayServicesUtil() {
    }
}
