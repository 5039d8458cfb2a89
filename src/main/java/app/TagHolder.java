package app;

/**
 * Holder of tags, supplied by a HolderProvider.
 */
public interface TagHolder {
}
