package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.AEViewSource;

/** An element shown through a view model: its view, its setup and its resources. */
public interface ElementView {

    boolean trySetClickListener(View.OnClickListener listener);

    boolean validate();

    ElementResource bindResource(ElementResource listener);

    ElementResource newResource();

    View getView();

    /** Connects the view to its screen's lifecycle and binds its view model. */
    void setup();

    void onDestroy();

    /** The element this one shows through, when it only wraps another. */
    default ElementView delegateView() {
        return null;
    }

    /** The binding of the element's layout: a view source gives its own binding. */
    default ViewDataBinding binding() {
        return this instanceof AEViewSource ? ((AEViewSource) this).getBinding() : null;
    }
}
