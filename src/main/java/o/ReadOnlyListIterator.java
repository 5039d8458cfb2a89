package o;

import java.util.List;
import java.util.ListIterator;

/**
 * A list iterator that cannot change its list: add, set and remove throw. Built on a list, it walks
 * that list from the given index; subclasses built with no list supply the navigation themselves.
 */
public class ReadOnlyListIterator<E> implements ListIterator<E> {
    private final ListIterator<? extends E> delegate;

    protected ReadOnlyListIterator() {
        this.delegate = null;
    }

    public ReadOnlyListIterator(List<? extends E> list, int index) {
        this.delegate = list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public E next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public E previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
