/*
 * Iterator base whose remove always throws UnsupportedOperationException, so elements cannot be
 * removed through it.
 */
package o;

import java.util.Iterator;

public abstract class NoRemoveIterator implements Iterator {
    protected NoRemoveIterator() {
    }

    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
