package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.ItemCardLayout;

/**
 * Base of the binding of an info card: its icon, title, description and action text, the card
 * itself, and the item it shows. (app.InfoItemBinding is another info layout's.)
 */
public abstract class InfoItemCardBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView actionView;
    public final ItemCardLayout container;
    public final TextView titleView;
    protected InfoItem item;

    protected InfoItemCardBinding(Object bindingComponent, View root, TextView descriptionView, ImageView iconView,
            TextView actionView, ItemCardLayout container, TextView titleView) {
        super(bindingComponent, root, 0);
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setItem(InfoItem item);
}
