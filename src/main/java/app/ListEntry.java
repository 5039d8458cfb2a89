package app;

/**
 * An entry of a list that an EntryListState holds.
 */
public interface ListEntry {
}
