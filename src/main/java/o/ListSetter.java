/*
 * Indexed iterator over an ItemList, sized from the list when created and reading elements through
 * get.
 */
package o;

final class ListSetter extends IndexedIterator {
    private final ItemList items;

    ListSetter(ItemList list, int index) {
        super(list.size(), index);
        items = list;
    }

    @Override
    protected final Object get(int i) {
        return items.get(i);
    }
}
