/*
 * Walks two iterators in turn and wraps each element in a KeyToken: the first iterator yields
 * Integers, the second Strings.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConcatIterator implements Iterator {
    final Iterator first;
    final Iterator second;

    @Override
    public final boolean hasNext() {
        return first.hasNext() ? true : second.hasNext();
    }

    @Override
    public final Object next() {
        if (first.hasNext()) {
            // Integers become their decimal text, so 42 becomes the token "42".
            return new KeyToken(((Integer) first.next()).toString());
        } else if (second.hasNext()) {
            return new KeyToken((String) second.next());
        } else {
            throw new NoSuchElementException();
        }
    }

    ConcatIterator(KeySource owner, Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }
}
