/*
 * A base for iterators that forbid removal: remove() always throws UnsupportedOperationException,
 * and because it is final, subclasses cannot change that.
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyIterator() {
    }
}
