// Stand-in for appcompat's menu builder, under the name the app carried it as (o.MenuController): it
// hands the menu's actions on to the served androidx.appcompat.view.menu.MenuBuilder. Called members
// only.
package o;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class MenuController {
    private final MenuBuilder menu;

    public MenuController(MenuBuilder menu) {
        this.menu = menu;
    }

    /** Runs the entry's action (its listener, intent or submenu); true when something handled it. */
    public boolean performItemAction(MenuEntry entry, MenuPresenter presenter, int flags) {
        return menu.performItemAction(entry.item, presenter, flags);
    }

    /** A view that runs the menu's entries when they are picked. */
    public interface ItemHandler {
        boolean invokeItem(MenuEntry entry);
    }
}
