package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a layout that holds one checkable text (its checkbox) under a frame root; it
 * observes no fields.
 */
public abstract class getTrimmedStackTrace extends ViewDataBinding {
    public final setSupportProgressBarVisibility checkbox;

    protected getTrimmedStackTrace(Object bindingComponent, View root, setSupportProgressBarVisibility checkbox) {
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
    }
}
