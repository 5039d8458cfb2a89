/*
 * Base binding for a picker list layout with a search view, recycler, footer, action button,
 * transition and image view, all final and set once by the constructor. The event handler is
 * protected and is set through setHandler, which subclasses implement.
 */
package app;

import o.ActionButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class PickerListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FooterView footer;
    public final ImageView imageView;
    protected EventHandler handler;
    public final ActionButton mode;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final SearchView searchView;
    public final Transition transition;

    protected PickerListBinding(Object obj, View view, FooterView footerView, LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView, SearchView searchView, ActionButton actionButton, Transition transition, ImageView imageView) {
        // The base class is told to track no observable fields.
        super(obj, view, 0);
        this.footer = footerView;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.mode = actionButton;
        this.transition = transition;
        this.imageView = imageView;
    }

    public abstract void setHandler(EventHandler eventHandler);
}
