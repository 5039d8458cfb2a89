package o;

/**
 * The model bound to an item layout: it is told when the item's button is clicked.
 */
public interface ItemViewModel {
    void onItemClicked();
}
