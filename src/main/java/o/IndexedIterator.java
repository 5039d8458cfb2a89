package o;

import java.util.NoSuchElementException;

/**
 * A list iterator over indexes 0 to size - 1. position is the index that the next call to next()
 * returns.
 */
abstract class IndexedIterator extends ReadOnlyListIterator {

    @Override
    public final boolean hasNext() {
        // position == size means the iterator is exhausted. size is fixed at construction, so
        // growth of the source is not seen.
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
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
        // previous() decrements before reading, so next() followed by previous() returns the same
        // element.
        return get(--position);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    private final int size;
    private int position;

    /**
     * Returns the element with the specified {@code index}. This method is called by {@link
     * #next()} and {@link #previous()}.
     */
    protected abstract Object get(int index);

    /**
     * Constructs an iterator across a sequence of the given size whose initial position is the
     * specified {@code position}. A position of 0 means that the iterator will first run {@code
     * get(0)} then {@code get(1)}, and so on, whereas a position of 1 means the iterator will first
     * run {@code get(1)} then {@code get(2)}, etc.
     */
    protected IndexedIterator(int size, int position) {
        IndexChecks.checkPosition(position, size, "index");
        this.size = size;
        this.position = position;
    }
}
