/*
 * Base binding for a selection list layout with search, recycler, footer, action button and image
 * view, exposing most of these views as final fields and taking its event model through setModel.
 */
package app;

import o.ActionButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionListBinding extends ViewDataBinding {
    private LinearLayout bottomBar;
    public final FooterView footer;
    public final ImageView imageView;
    protected EventModel model;
    public final ActionButton mode;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View rootView;
    public final SearchView searchView;
    public final Transition transition;

    protected SelectionListBinding(Object obj, View view, View view2, FooterView footerView, LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView, SearchView searchView, ActionButton actionButton, Transition transition, ImageView imageView) {
        // One observable field slot is reserved; SelectionListBindingImpl uses slot 0 for the
        // model's value holder so that its changes mark the binding dirty.
        super(obj, view, 1);
        this.rootView = view2;
        this.footer = footerView;
        // The bottom bar is private and has no accessor.
        this.bottomBar = linearLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.mode = actionButton;
        this.transition = transition;
        this.imageView = imageView;
    }

    public abstract void setModel(EventModel eventModel);
}
