/*
 * Closeable store that maps each key to a group of entries, with single and bulk add, bulk
 * removal, key listing and a last-modified time for each key.
 */
package o;

import java.io.Closeable;

public interface KeyValueStore extends Closeable
{
    int size();
    
    boolean contains(final StoreKey key);
    
    StoreEntry add(final StoreKey key, final EntryValue value);
    
    void addAll(final Iterable<StoreEntry> entries);
    
    void removeAll(final Iterable<StoreEntry> entries);
    
    Iterable<StoreKey> keys();
    
    Iterable<StoreEntry> getValues(final StoreKey key);
    
    void setLastModified(final StoreKey key, final long time);
    
    long lastModified(final StoreKey key);
}
