/*
 * Read-only iterator for AnnotatedClassCreators that walks the underlying RawStringList's own
 * iterator and refuses removal.
 */
package o;

import java.util.Iterator;

final class AnnotatedClassResolver implements Iterator<String> {
    final AnnotatedClassCreators creators;
    final Iterator delegate;

    AnnotatedClassResolver(AnnotatedClassCreators annotatedClassCreators) {
        this.creators = annotatedClassCreators;
        this.delegate = AnnotatedClassCreators.unwrap(annotatedClassCreators).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final String next() {
        // Casts each raw element straight to String, without the getString conversion that
        // AnnotatedClassCreators.get applies.
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
