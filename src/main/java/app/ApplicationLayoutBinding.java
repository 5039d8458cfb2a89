package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped view is container; it observes no fields.
 */
public abstract class ApplicationLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ApplicationLayoutBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
