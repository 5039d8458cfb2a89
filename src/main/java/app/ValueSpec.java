package app;

/**
 * The description of a single value kept in a KeyValueStore; a StoreHandler says which it supports.
 */
public interface ValueSpec<T> {
}
