// Stand-in for Glide's DataSource as the app carried it: where loaded data came from.
package core;

public enum DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
