/*
 * Listener contract with one callback for an added entry and one for a removed entry.
 */
package app;

public interface EntryListener {
    void onAdded(Entry entry);

    void onRemoved(Entry entry);
}
