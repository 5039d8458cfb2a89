package app;

/**
 * The description of a list of values kept in a KeyValueStore; a StoreHandler says which it supports.
 */
public interface ListSpec<T> {
}
