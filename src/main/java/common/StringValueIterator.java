/*
 * Adapts an iterator of Java strings so that each element comes out as a StringValue.
 */
package common;

import java.util.Iterator;

final class StringValueIterator implements Iterator {
    final Iterator iterator;

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String throws ClassCastException here.
        return new StringValue((String) this.iterator.next());
    }

    StringValueIterator(Iterator iterator) {
        this.iterator = iterator;
    }
}
