// Stand-in for appcompat's menu item, under the name the app carried it as (o.MenuEntry): it holds the
// served menu item that its menu (o.MenuController) acts on.
package o;

import android.view.MenuItem;

public final class MenuEntry {
    final MenuItem item;

    public MenuEntry(MenuItem item) {
        this.item = item;
    }
}
