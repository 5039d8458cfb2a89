// Stand-in for a support library's menu item helpers (carried under this name), handing on to
// androidx.core's MenuItemCompat: an item's action provider, content description, tooltip, shortcuts
// with their modifiers and icon tint.
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

final class MenuItemHelper {
    private MenuItemHelper() {
    }

    static MenuItem wrapMenuItem(MenuItem item, ActionProvider provider) {
        return MenuItemCompat.setActionProvider(item, provider);
    }

    static void setContentDescription(MenuItem item, CharSequence description) {
        MenuItemCompat.setContentDescription(item, description);
    }

    static void setTooltipText(MenuItem item, CharSequence tooltip) {
        MenuItemCompat.setTooltipText(item, tooltip);
    }

    static void setAlphabeticShortcut2(MenuItem item, char shortcut, int modifiers) {
        MenuItemCompat.setAlphabeticShortcut(item, shortcut, modifiers);
    }

    static void setNumericShortcut2(MenuItem item, char shortcut, int modifiers) {
        MenuItemCompat.setNumericShortcut(item, shortcut, modifiers);
    }

    static void setIconTintMode2(MenuItem item, PorterDuff.Mode mode) {
        MenuItemCompat.setIconTintMode(item, mode);
    }

    static void setIconTintList2(MenuItem item, ColorStateList tint) {
        MenuItemCompat.setIconTintList(item, tint);
    }
}
