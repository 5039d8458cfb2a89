/*
 * Abstract data-binding base for a search-list layout. It holds the layout's views (search field,
 * recycler list, a frame, three linear layouts, a root view and an included layout's binding) and
 * a protected SearchListModel. inflate creates the concrete binding from the layout resource, and
 * subclasses push a model into it through setLocation.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {
    public final IncludedLayoutBinding transitioning;
    private LayoutSource document;
    public final FrameLayout frameLayout;
    protected SearchListModel locationHandler;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final View root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final SearchView searchView;

    public abstract void setLocation(SearchListModel model);

    protected SearchListBinding(Object obj, View view, LayoutSource document, IncludedLayoutBinding transitioning, View view2, androidx.recyclerview.widget.RecyclerView recyclerView, FrameLayout frameLayout, SearchView searchView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        // The 1 is the local field count passed to ViewDataBinding, the number of observable
        // fields this binding can track.
        super(obj, view, 1);
        this.document = document;
        this.transitioning = transitioning;
        this.root = view2;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.searchView = searchView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
    }

    public static SearchListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingUtils.getDefaultComponent();
        // The layout is given as a resource id constant; passing true attaches the inflated root
        // to viewGroup at once, and the result is cast to this abstract type.
        return (SearchListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558795, viewGroup, true, null);
    }
}
