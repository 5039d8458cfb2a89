/*
 * Refreshes the toolbar menu entries that come from menuHostHelper. It removes by ID the items
 * recorded by the previous run, lets the helper repopulate the menu, and stores as the new
 * providedMenuItems whatever appears that was not there before.
 */
package o;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuRefresher implements Runnable {
    public final ToolbarView owner;
    public MenuRefresher(ToolbarView owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        ToolbarView owner = this.owner;
        Iterator<MenuItem> iterator = owner.providedMenuItems.iterator();
        while (iterator.hasNext()) {
            MenuItem item = iterator.next();
            owner.ensureMenu();
            owner.menuView.getMenu().removeItem(item.getItemId());
        }
        owner.ensureMenu();
        Menu menu = owner.menuView.getMenu();
        ArrayList<MenuItem> oldItems = owner.getCurrentMenuItems();
        owner.menuHostHelper.onCreateMenu(menu, new CompatMenuInflater(owner.getContext()));
        ArrayList<MenuItem> addedItems = owner.getCurrentMenuItems();
        // Takes the difference of the two snapshots, so the next run removes exactly these items.
        addedItems.removeAll(oldItems);
        owner.providedMenuItems = addedItems;
    }
}
