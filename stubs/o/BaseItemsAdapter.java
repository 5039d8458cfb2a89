// Stand-in for a pager indicator library's adapter of a pager's items, under the name the app
// carried it as: H holds one ITEM; an item can be taken out by its index. Called members only.
package o;

public abstract class BaseItemsAdapter<ITEM, H> {
    /** Takes out the item at index. */
    public abstract void removeAt(int index);
}
