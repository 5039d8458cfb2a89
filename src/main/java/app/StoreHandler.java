/*
 * Contract for handlers that say which value or list specs they support, process a string against
 * a KeyValueStore, and receive failures with the store and string involved.
 */
package app;

public interface StoreHandler {
    void onFailure(KeyValueStore store, String str, Exception exc);

    boolean supportsValue(ValueSpec<?> spec);

    boolean supportsList(ListSpec<?> spec);

    void process(KeyValueStore store, String str);
}
