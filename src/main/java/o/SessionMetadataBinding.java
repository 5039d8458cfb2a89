package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a search over local data: the search box, the mask shown over the list
 * while searching, the filter's clear button and the empty result's image and text. It observes
 * no fields.
 */
public abstract class SessionMetadataBinding extends ViewDataBinding {
    public final TextField btnClearFilter;
    public final ImageField emptyLocalDataSearchImageView;
    public final TextField emptyLocalDataSearchTextView;
    public final View maskingView;
    public final SearchField searchView;

    protected SessionMetadataBinding(Object bindingComponent, View root, TextField btnClearFilter,
            ImageField emptyLocalDataSearchImageView, TextField emptyLocalDataSearchTextView, View maskingView,
            SearchField searchView) {
        super(bindingComponent, root, 0);
        this.btnClearFilter = btnClearFilter;
        this.emptyLocalDataSearchImageView = emptyLocalDataSearchImageView;
        this.emptyLocalDataSearchTextView = emptyLocalDataSearchTextView;
        this.maskingView = maskingView;
        this.searchView = searchView;
    }
}
