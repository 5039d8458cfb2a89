/*
 * Read-only window of size elements over a parent FrozenList, starting at offset; indices are
 * checked against the window and shifted into the parent.
 */
package o;

import java.util.List;

import javax.annotation.CheckForNull;

final class SubPropertyCreator extends FrozenList {
    final transient int offset;
    final transient int size;
    final FrozenList delegate;

    SubPropertyCreator(FrozenList parent, int offset, int size) {
        super();
        delegate = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElement(i, size, "index");
        return delegate.get(i + offset);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final List subList(int indexFrom, int indexTo) {
        return subListRange(indexFrom, indexTo);
    }

    @Override
    public final FrozenList subListRange(int indexFrom, int indexTo) {
        IndexChecks.checkRange(indexFrom, indexTo, size);
        FrozenList delegate = this.delegate;
        int length = offset;
        // Ranges are mapped onto the parent directly, so nested windows never chain: with offset
        // 2, the range 1 to 3 asks the parent for 3 to 5.
        return delegate.subListRange(indexFrom + length, indexTo + length);
    }

    @Override
    @CheckForNull
    final Object[] internalArray() {
        return delegate.internalArray();
    }

    @Override
    final int internalOffset() {
        return delegate.internalOffset() + offset;
    }

    @Override
    final int internalLength() {
        // End index within the shared array: with parent offset 0, offset 2 and size 3, this
        // returns 5.
        return delegate.internalOffset() + offset + size;
    }
}
