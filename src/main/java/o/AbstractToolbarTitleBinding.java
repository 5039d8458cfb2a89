package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped views are toolbar, toolbarTitle; it observes no fields.
 */
public abstract class AbstractToolbarTitleBinding extends ViewDataBinding {
    public final ToolbarView toolbar;
    public final TextView toolbarTitle;

    protected AbstractToolbarTitleBinding(Object bindingComponent, View root, ToolbarView toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
