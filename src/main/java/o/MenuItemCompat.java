/*
 * Static helpers that set menu item attributes on any Android version. A SupportMenuItem always
 * gets its own setter. Any other item gets the framework setter through Api26Helper only on API 26
 * or higher, and on older versions the call does nothing. Values are forwarded as given.
 */
package o;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

public final class MenuItemCompat {
    /**
     * Only a SupportMenuItem receives the provider. Any other item is returned unchanged and the
     * provider is dropped.
     */
    public static MenuItem wrapMenuItem(MenuItem menuItem, ActionProvider supportMenuItem) {
        return menuItem instanceof SupportMenuItem ? ((SupportMenuItem) menuItem).setSupportActionProvider(supportMenuItem) : menuItem;
    }

    // Direct framework calls for API 26 and above.
    static class Api26Helper {
        /**
         * Each helper returns what the framework setter returns, but the outer callers ignore it.
         * Being nested, the class loads only when a method is first called, and every caller
         * reaches it only after the API check.
         */
        static MenuItem setNumericShortcut3(MenuItem menuItem, char c, int i) {
            return menuItem.setNumericShortcut(c, i);
        }

        static MenuItem setAlphabeticShortcut3(MenuItem menuItem, char c, int i) {
            return menuItem.setAlphabeticShortcut(c, i);
        }

        static MenuItem setContentDescription(MenuItem menuItem, CharSequence charSequence) {
            return menuItem.setContentDescription(charSequence);
        }

        static MenuItem setTooltipText(MenuItem menuItem, CharSequence charSequence) {
            return menuItem.setTooltipText(charSequence);
        }

        static MenuItem setIconTintList3(MenuItem menuItem, ColorStateList colorStateList) {
            return menuItem.setIconTintList(colorStateList);
        }

        static MenuItem setIconTintMode3(MenuItem menuItem, PorterDuff.Mode mode) {
            return menuItem.setIconTintMode(mode);
        }
    }

    public static void setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        // SupportMenuItem is checked first so its own handling works on every API level. A plain
        // item below 26 is left unchanged.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setContentDescription(charSequence);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.setContentDescription(menuItem, charSequence);
        }
    }

    /**
     * Uses the same dispatch as setContentDescription. A plain item below API 26 shows no tooltip.
     */
    public static void setTooltipText(MenuItem menuItem, CharSequence charSequence) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setTooltipText(charSequence);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.setTooltipText(menuItem, charSequence);
        }
    }

    /**
     * The int is the modifier mask for the numeric shortcut, passed on unchanged to either setter.
     */
    public static void setNumericShortcut2(MenuItem menuItem, char c, int i) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setNumericShortcut(c, i);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.setNumericShortcut3(menuItem, c, i);
        }
    }

    /**
     * The int is the modifier mask for the alphabetic shortcut, passed on unchanged.
     */
    public static void setAlphabeticShortcut2(MenuItem menuItem, char c, int i) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setAlphabeticShortcut(c, i);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.setAlphabeticShortcut3(menuItem, c, i);
        }
    }

    /**
     * The tint list reaches the item through its own setter or, on API 26 and up, the framework
     * one. Below 26 a plain item keeps its untinted icon.
     */
    public static void setIconTintList2(MenuItem menuItem, ColorStateList colorStateList) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setIconTintList(colorStateList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.setIconTintList3(menuItem, colorStateList);
        }
    }

    /**
     * Pairs with setIconTintList2. The mode says how the tint blends with the icon and follows the
     * same version rule.
     */
    public static void setIconTintMode2(MenuItem menuItem, PorterDuff.Mode mode) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem) menuItem).setIconTintMode(mode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.setIconTintMode3(menuItem, mode);
        }
    }
}
