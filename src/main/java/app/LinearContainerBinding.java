package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped view is rootLayout; it observes no fields.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected LinearContainerBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
