package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * A collection that rejects every modification.
 */
public abstract class FrozenCollection extends AbstractCollection implements Serializable {

    private static final Object[] EMPTY = {};

    FrozenCollection() {
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    @Override
    @Deprecated
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // The shared zero-length array is only read for its type when the collection has elements.
        // For an empty collection, that shared array itself is returned.
        return toArray(EMPTY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        // Throws NullPointerException on a null array before anything is read or written.
        other.getClass();
        int size = size();
        // If the array is too small, the backing array's range is copied when one exists.
        // Otherwise a new array of the same component type and exact size is allocated.
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(
                        internal, internalOffset(), internalLength(), other.getClass());
            }
            other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            // If the array is larger, only the slot right after the last element is set to null.
            // Later slots keep their old contents.
            other[size] = null;
        }
        copyInto(other, 0);
        return other;
    }

    /**
     * If this collection is backed by an array, returns that array.
     * The caller must <b>not</b> modify any elements of the returned array.
     */
    @CheckForNull
    Object[] internalArray() {
        throw null;
    }

    /**
     * If this collection occupies an array, return the index of the first element.
     */
    int internalOffset() {
        throw null;
    }

    /**
     * If this collection occupies an array, return the end index of its elements.
     */
    int internalLength() {
        throw null;
    }

    /**
     * Copies the elements into {@code dst} starting at {@code offset}.
     */
    int copyInto(Object[] dst, int offset) {
        throw null;
    }

    public abstract NoRemoveIterator createIterator();
}
