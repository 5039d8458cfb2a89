package o;

import java.util.Collections;
import java.util.Iterator;

/**
 * Hands out iterators over nothing, for iterables that hold no elements.
 */
final class IteratorFactory {
    private IteratorFactory() {
    }

    static Iterator create() {
        return Collections.emptyIterator();
    }
}
