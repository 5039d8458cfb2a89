package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped view is title; it observes no fields.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final LabelTextView title;

    protected BaseTitleBinding(Object bindingComponent, View root, LabelTextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
