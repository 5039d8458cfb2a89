package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped view is label; it observes no fields.
 */
public abstract class ToggleBindingBase extends ViewDataBinding {
    public final LabelView label;

    protected ToggleBindingBase(Object bindingComponent, View root, LabelView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
