// Stand-in for protobuf-lite's list of a repeated field (ProtobufArrayList), under the name the app carried
// it as (o.StringArrayDeserializer): a list that can be changed until it is made immutable (read() tells
// whether it still can), and copied into a changeable one with room to grow.
package o;

import java.util.AbstractList;
import java.util.ArrayList;

public class StringArrayDeserializer<E> extends AbstractList<E> implements common.ProtoList<E> {
    private final ArrayList<E> items;
    private boolean modifiable;

    StringArrayDeserializer(ArrayList<E> items, boolean modifiable) {
        this.items = items;
        this.modifiable = modifiable;
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Whether the list can still be changed. */
    public final boolean read() {
        return modifiable;
    }

    @Override
    public final E get(int index) {
        return items.get(index);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final E set(int index, E element) {
        ensureModifiable();
        return items.set(index, element);
    }

    @Override
    public final void add(int index, E element) {
        ensureModifiable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public final E remove(int index) {
        ensureModifiable();
        modCount++;
        return items.remove(index);
    }

    @Override
    public final void makeImmutable() {
        modifiable = false;
    }

    @Override
    public final boolean isModifiable() {
        return modifiable;
    }

    final ArrayList<E> copyItems(int capacity) {
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return copy;
    }

    @Override
    public StringArrayDeserializer<E> mutableCopyWithCapacity(int capacity) {
        return new StringArrayDeserializer<>(copyItems(capacity), true);
    }
}
