package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of a layout that another bound layout includes; it observes no fields.
 */
public abstract class ResultBinding extends ViewDataBinding {
    protected ResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
