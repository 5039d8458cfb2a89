package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped view is container; it observes no fields.
 */
public abstract class GroupVerticalLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected GroupVerticalLayoutBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
