// Stand-in for protobuf's UnmodifiableLazyStringList (the protobuf runtime the app carried under other
// names; not served): a read-only view of a repeated string field's list.
package o;

import java.util.AbstractList;
import java.util.RandomAccess;

final class UnmodifiableLazyList extends AbstractList<Object> implements LazyList, RandomAccess {
    private final LazyList list;

    UnmodifiableLazyList(LazyList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public LazyList getUnmodifiableView() {
        return this;
    }
}
