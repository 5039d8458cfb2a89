/*
 * Base binding for a searchable list layout. It holds a container, a progress indicator, two popup
 * callbacks, two transitions, a provider, a recycler and a search view, all set once by the
 * constructor. The data source and list model are protected for subclasses, and only the data
 * source has an abstract setter here.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {
    public final FrameLayout container;
    protected DataSource dataSource;
    protected ListModel listModel;
    public final PopupCallback popupCallbackA;
    public final PopupCallback popupCallbackB;
    public final IndeterminateProgress progressIndicator;
    public final Provider provider;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final SearchView searchView;
    public final Transition transitionA;
    public final Transition transitionB;
    private ViewTreeOwners viewTreeOwners;

    protected SearchListBinding(Object obj, View view, ViewTreeOwners viewTreeOwners, IndeterminateProgress indeterminateProgress, FrameLayout frameLayout, PopupCallback popupCallback, PopupCallback popupCallback2, androidx.recyclerview.widget.RecyclerView recyclerView, SearchView searchView, Transition transition, Transition transition2, Provider provider) {
        // No observable fields are registered with the base class; the two callbacks and the two
        // transitions are stored in argument order as A and B.
        super(obj, view, 0);
        this.viewTreeOwners = viewTreeOwners;
        this.progressIndicator = indeterminateProgress;
        this.container = frameLayout;
        this.popupCallbackA = popupCallback;
        this.popupCallbackB = popupCallback2;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.transitionA = transition;
        this.transitionB = transition2;
        this.provider = provider;
    }

    public abstract void setDataSource(DataSource dataSource);
}
