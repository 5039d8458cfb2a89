package app;

import common.ElementTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the text element's layout: its text view and the presenter whose model it shows.
 */
public abstract class TextElementBinding extends ViewDataBinding {
    public final ElementTextView textView;
    protected TextElementPresenter presenter;

    protected TextElementBinding(Object bindingComponent, View root, ElementTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public TextElementPresenter getPresenter() {
        return presenter;
    }
}
