package o;

/**
 * The view model bound to an item layout: a click on the item's button goes to it.
 */
public interface ItemViewModel {
    void onItemClicked();
}
