/*
 * Iterates an EntryListMap's entries by an index into its list, then through an iterator over its
 * overflow map that is made on first need. The index starts at -1 and is advanced before each
 * read, so after next() it names the entry just returned. remove() deletes that entry from the
 * list or through the overflow iterator, once per next().
 */
package app;

import java.util.Iterator;
import java.util.Map;

// Walks the entry list first, then the overflow map's entries.
final class EntryIterator implements Iterator {
    private Iterator delegate;
    private boolean nextCalled;
    final EntryListMap owner;
    private int index;

    /**
     * The iterator is kept once created, so its position carries across hasNext, next and remove.
     */
    private final Iterator overflowIterator() {
        if (this.delegate == null) {
            this.delegate = EntryListMap.overflowEntries(this.owner).entrySet().iterator();
        }
        return this.delegate;
    }

    @Override
    public final boolean hasNext() {
        Object inList = this.index + 1 < EntryListMap.entryList(this.owner).size() ? 1 : null;
        if (inList == null) {
            // The isEmpty test avoids creating the overflow iterator when the overflow map holds
            // nothing.
            return (EntryListMap.overflowEntries(this.owner).isEmpty() || !overflowIterator().hasNext()) ? false : true;
        } else {
            return true;
        }
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        if (++this.index < EntryListMap.entryList(this.owner).size()) {
            return (Map.Entry) EntryListMap.entryList(this.owner).get(this.index);
        }
        return (Map.Entry) overflowIterator().next();
    }

    @Override
    public final void remove() {
        if (this.nextCalled) {
            this.nextCalled = false;
            this.owner.checkMutable();
            if (this.index < EntryListMap.entryList(this.owner).size()) {
                EntryListMap map = this.owner;
                int i = this.index;
                // Stepping back keeps the walk aligned after the list shifts: removing index 2
                // leaves index 1, and next() then returns the old element 3, now at index 2.
                this.index = i - 1;
                EntryListMap.removeEntryAt(map, i);
                return;
            }
            overflowIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }

    EntryIterator(EntryListMap map, AccessMarker marker) {
        this.owner = map;
        this.index = -1;
    }
}
