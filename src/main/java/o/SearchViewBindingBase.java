package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the tree picker's search layout (element_ae_tree_picker): its root
 * layout and search field. It observes no fields.
 */
public abstract class SearchViewBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final SearchView searchView;

    protected SearchViewBindingBase(Object bindingComponent, View root, LinearLayout rootLayout, SearchView searchView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.searchView = searchView;
    }
}
