// Stand-in for Guava's ImmutableList (carried under this name) over the project's FrozenCollection
// (Guava's ImmutableCollection): a read-only, random-access list whose sublists are views over it
// (SubPropertyCreator). Every change is refused.
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * A read-only random-access list built on get and size: iteration, searches and list iterators all
 * read through get, a full-range sublist answers the list itself and any other range a view, and
 * every change by index throws UnsupportedOperationException.
 */
public abstract class FrozenList extends FrozenCollection implements List, RandomAccess {
    FrozenList() {
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return subListRange(fromIndex, toIndex);
    }

    public FrozenList subListRange(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : new SubPropertyCreator(this, fromIndex, length);
    }

    @Override
    public NoRemoveIterator createIterator() {
        return new NoRemoveIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(index++);
            }
        };
    }

    @Override
    public int indexOf(Object object) {
        for (int i = 0; i < size(); i++) {
            if (Objects.equals(object, get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        for (int i = size() - 1; i >= 0; i--) {
            if (Objects.equals(object, get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        List view = new AbstractList() {
            @Override
            public Object get(int i) {
                return FrozenList.this.get(i);
            }

            @Override
            public int size() {
                return FrozenList.this.size();
            }
        };
        return Collections.unmodifiableList(view).listIterator(index);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}
