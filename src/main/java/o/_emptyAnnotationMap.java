/*
 * A one-element collection over a non-null object. Its size is always 1, membership is tested with
 * equals() on that object, and iteration yields the object once.
 */
package o;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class _emptyAnnotationMap extends hasSetter {
    final transient Object write;

    /**
     * getClass() makes a null argument throw NullPointerException, so the element is never null.
     */
    _emptyAnnotationMap(Object obj) {
        obj.getClass();
        this.write = obj;
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        objArr[0] = this.write;
        return 1;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // By the equals contract, contains(null) returns false.
        return this.write.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Uses the element's own hash; for example, a lone Integer 5 gives 5.
        return this.write.hashCode();
    }

    @Override
    public final String toString() {
        return "[" + this.write.toString() + "]";
    }

    @Override
    public final NoRemoveIterator createIterator() {
        return new hasConstructorParameter(this.write);
    }

    @Override
    public final Iterator iterator() {
        return new hasConstructorParameter(this.write);
    }

    @Override
    public final int size() {
        return 1;
    }
}
