/*
 * Click listener bound to one screen and one list item; any click passes both to
 * ItemListScreen.onItemClicked, whichever view was clicked.
 */
package app;

import android.view.View;
import model.ListItem;

public final class ItemClickListener implements View.OnClickListener {
    private ItemListScreen screen;
    private ListItem item;

    public ItemClickListener(ItemListScreen screen, ListItem item) {
        this.screen = screen;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ItemListScreen.onItemClicked(this.screen, this.item);
    }
}
