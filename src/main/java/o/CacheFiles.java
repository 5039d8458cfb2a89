package o;

/**
 * Files that text writers spill into the cache directory.
 */
public final class CacheFiles {
    /**
     * Put before a spilled file's path to say the text stands in that file, not in the string
     * itself (a file URI).
     */
    public static final String PATH_PREFIX = "file://";

    private CacheFiles() {
    }
}
