// Stand-in for androidx.collection's small-memory set, under the name the animation code of o
// carried it as (o.CompactSet): the served ArraySet is final, so this set hands its work on to one.
package o;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

public class CompactSet<E> extends AbstractSet<E> {
    private final ArraySet<E> set = new ArraySet<>();

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return set.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
