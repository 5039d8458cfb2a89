/*
 * Computes action bar sizes from the context's theme, resources and screen configuration.
 * getTabContainerHeight gives a tab row height, and getMaxVisibleItems gives an item count chosen
 * by screen size in dp. Both read the stored context on each call and cache nothing.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.microblink.library.R;

public final class ActionBarMetrics {
    public Context context;

    public ActionBarMetrics(Context context) {
        this.context = context;
    }

    public final int getTabContainerHeight() {
        // Reads the layout dimension at StyleableAttrs.ActionBar.HEIGHT from the theme's
        // actionBarStyle, with 0 as the default. When tabs are not embedded, the height is capped
        // at the stacked maximum height. The TypedArray is recycled before the method returns.
        TypedArray array = this.context.obtainStyledAttributes(null, StyleableAttrs.ActionBar.ATTRS, R.attr.actionBarStyle, 0);
        int height = array.getLayoutDimension(StyleableAttrs.ActionBar.HEIGHT, 0);
        Resources resources = this.context.getResources();
        if(!this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            height = Math.min(height, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        array.recycle();
        return height;
    }

    // Number of items that fit, based on the screen size in dp.
    public final int getMaxVisibleItems() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        // Example: smallest width 400, width 400 and height 700 pass here; then 400 < 500 gives 3.
        // A width of 320 gives 2. Smallest width 550, width 550 and height 800 give 4. Smallest
        // width 720 skips this branch and gives 5.
        if(configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600 && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
            return screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480) && (screenWidthDp <= 480 || screenHeightDp <= 640) ? (screenWidthDp >= 360 ? 3 : 2) : 4;
        }
        return 5;
    }
}
