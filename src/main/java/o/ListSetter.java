package o;

final class ListSetter extends BaseListView {
    private final ItemList items;

    ListSetter(ItemList list, int index) {
        // The size goes to the base class as a plain int, fixed at construction.
        super(list.size(), index);
        items = list;
    }

    @Override
    protected final Object getItem(int i) {
        return items.get(i);
    }
}
