package app;

/**
 * A store read through cursors: a Mapper turns the cursor of a query into its result.
 */
public interface DatabaseStore {
    interface Mapper {
        Object apply(Object obj);
    }
}
