/*
 * Read-only iterator over the holder's entries list, walking indexes upward from 0.
 */
package o;

import java.util.Iterator;

final class DateFormatIterator implements Iterator {
    private DateFormatsHolder holder;
    private int index;

    DateFormatIterator(DateFormatsHolder formatsHolder) {
        this.holder = formatsHolder;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        // Iteration ends at the first null entry, so entries after a null are never returned; an
        // empty list yields nothing.
        return i < this.holder.entries.size() && this.holder.entries.get(i) != null;
    }

    @Override
    public final Object next() {
        DateFormatsHolder formatsHolder = this.holder;
        int i = this.index;
        this.index = i + 1;
        return (DateFormatEntry) formatsHolder.entries.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
