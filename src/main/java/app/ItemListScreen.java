package app;

import model.ListItem;

/**
 * A screen listing items; a click on one reaches onItemClick with that item.
 */
public interface ItemListScreen {
    void onItemClick(ListItem item);

    static void onItemClicked(ItemListScreen screen, ListItem item) {
        screen.onItemClick(item);
    }
}
