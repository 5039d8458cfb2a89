package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of view_adaptive_group_rounded: a shaped (rounded) frame as the root and
 * the container that holds the group's elements; it observes no fields.
 */
public abstract class RoundedGroupBinding extends ViewDataBinding {
    public final ShapedLayout shapedLayout;
    public final LinearLayout container;

    protected RoundedGroupBinding(Object bindingComponent, View root, ShapedLayout shapedLayout, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.shapedLayout = shapedLayout;
        this.container = container;
    }
}
