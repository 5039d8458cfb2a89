/*
 * Read-only List<String> view over a RawStringList. Reads and size delegate to it, while adding
 * bytes and removing through the plain iterator are refused.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class AnnotatedClassCreators extends AbstractList<String> implements RandomAccess, RawStringList {
    private final RawStringList delegate;

    @Override
    public final void addBytes(ByteData bytes) {
        // Writes are rejected; the inherited AbstractList add and set also throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final List getElements() {
        return this.delegate.getElements();
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override
    public final String get(int i) {
        // The delegate must be a TokenBufferDeserializer, whose getString supplies the element;
        // any other RawStringList type fails here with ClassCastException.
        return (String) ((TokenBufferDeserializer) this.delegate).getString(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new AnnotatedClassResolver(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final RawStringList unmodifiableView() {
        // Already read-only, so it returns itself instead of wrapping again.
        return this;
    }

    static RawStringList unwrap(AnnotatedClassCreators annotatedClassCreators) {
        return annotatedClassCreators.delegate;
    }

    public AnnotatedClassCreators(RawStringList list) {
        this.delegate = list;
    }
}
