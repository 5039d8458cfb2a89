/*
 * Iterable with no state of its own that hands every iterator request to IteratorFactory.create().
 */
package o;

import java.util.Iterator;

final class AnnotatedIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return IteratorFactory.create();
    }
}
