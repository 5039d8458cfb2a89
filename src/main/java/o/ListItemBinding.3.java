/*
 * Holds the views of a list item (a list, a container, an icon, a title, a subtitle and an action
 * button) and leaves binding an ItemModel into them to a subclass through setItem.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ActionButton button;
    protected ItemModel item;
    public final ItemListView list;
    private ContainerLayout container;
    private ImageView icon;
    private StyledTextView title;
    private StyledTextView subtitle;

    /**
     * The argument order differs from the field order; each view goes to the field named in its
     * assignment, and 0 observable fields are watched.
     */
    protected ListItemBinding(Object obj, View view, ItemListView listView, ContainerLayout containerLayout, ImageView imageView, StyledTextView textView, ActionButton actionButton, StyledTextView textView2) {
        super(obj, view, 0);
        this.list = listView;
        this.container = containerLayout;
        this.icon = imageView;
        this.title = textView;
        this.button = actionButton;
        this.subtitle = textView2;
    }

    /**
     * Each subclass decides how the item reaches the views.
     */
    public abstract void setItem(ItemModel itemModel);
}
