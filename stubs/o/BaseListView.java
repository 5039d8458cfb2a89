// Stand-in for Guava's AbstractIndexedListIterator, under the name the app carried it as
// (o.BaseListView): a read-only list iterator over positions 0..size-1 that asks getItem for each.
package o;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class BaseListView implements ListIterator<Object> {
    private final int size;
    private int position;

    protected BaseListView(int size, int position) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("index " + position + ", size " + size);
        }
        this.size = size;
        this.position = position;
    }

    protected abstract Object getItem(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getItem(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getItem(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
