/*
 * Base for read-only collections: each add, remove and clear method throws
 * UnsupportedOperationException, and iteration goes through the subclass's read-only iterator.
 * toArray either copies a backing array's range from startOffset to endOffset, when the subclass
 * exposes one through internalArray, or has copyInto fill an array of suitable size. Subclasses
 * that return a non-null internalArray need their own offset methods, since these throw here.
 */
package core;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

import o.ReadOnlyIterator;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ImmutableCollectionBase() {
    }

    int endOffset() {
        throw new UnsupportedOperationException();
    }

    int startOffset() {
        throw new UnsupportedOperationException();
    }

    @CheckForNull
    Object[] internalArray() {
        return null;
    }

    int copyInto(Object[] dst, int offset) {
        throw null;
    }

    public abstract ReadOnlyIterator unmodifiableIterator();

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
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final Object[] toArray() {
        // Passing a zero-length array sends it down the too-small path, so the result has exactly
        // size() slots.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = size();
        if (other.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, startOffset(), endOffset(), other.getClass());
            }
            // Allocates a new array with the caller's component type and exactly size() slots.
            other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            // Per the Collection.toArray contract, the slot after the last element is set to null:
            // with size 2 and an array of length 5, index 2 becomes null and copyInto fills 0 and
            // 1.
            other[size] = null;
        }
        copyInto(other, 0);
        return other;
    }
}
