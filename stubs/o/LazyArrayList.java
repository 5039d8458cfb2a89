// Stand-in for protobuf's LazyStringArrayList (the protobuf runtime the app carried under other names;
// not served): the growable list of a repeated string field.
package o;

import java.util.ArrayList;

final class LazyArrayList extends ArrayList<Object> implements LazyList {
    LazyArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public LazyList getUnmodifiableView() {
        return new UnmodifiableLazyList(this);
    }
}
