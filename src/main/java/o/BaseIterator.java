/*
 * Base for read-only list iterators: add and set are final and always throw
 * UnsupportedOperationException, so no subclass can turn them back on.
 */
package o;

import java.util.ListIterator;

public abstract class BaseIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    protected BaseIterator() {
    }
}
