package app;

/**
 * The callback that goes with a list of entries in an EntryListState.
 */
public interface EntryCallback {
}
