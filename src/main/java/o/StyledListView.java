/*
 * ListView that acts as the view for a menu. After initialize supplies a MenuController, each item
 * click and each invokeItem call forwards a MenuEntry to performItemAction with null and 0. The
 * constructor applies a background and a divider from style attributes only when they are set.
 * initialize must run before the first click, because the callback field starts out null.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class StyledListView extends ListView implements MenuController.ItemHandler, MenuHost, AdapterView.OnItemClickListener {
    /**
     * Order matters: index 0 is read as the background and index 1 as the divider below.
     */
    private static final int[] ATTRS = {android.R.attr.background, android.R.attr.divider};
    private MenuController callback;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The adapter's item at the clicked position must be a MenuEntry, or the cast fails.
        this.callback.performItemAction((MenuEntry) getAdapter().getItem(position), null, 0);
    }

    public StyledListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.listViewStyle);
    }

    public StyledListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // defStyleAttr is applied only through obtainStyledAttributes below, not through the
        // superclass constructor.
        super(context, attributeSet);
        setOnItemClickListener(this);
        StyledAttributes attributes = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, ATTRS, defStyleAttr, 0));
        if (attributes.array.hasValue(0)) {
            setBackgroundDrawable(attributes.getDrawable(0));
        }
        if (attributes.array.hasValue(1)) {
            setDivider(attributes.getDrawable(1));
        }
        // The typed array is recycled only after both drawables have been read from it.
        attributes.array.recycle();
    }

    @Override
    public final void initialize(MenuController menu) {
        this.callback = menu;
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Child drawing caches are turned off on detach so that no cached bitmaps stay held.
        setChildrenDrawingCacheEnabled(false);
    }

    @Override
    public final boolean invokeItem(MenuEntry entry) {
        return this.callback.performItemAction(entry, null, 0);
    }
}
