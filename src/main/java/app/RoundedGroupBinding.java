package app;

import android.view.View;
import android.widget.LinearLayout;

import common.AeGroupRoundedBinding;

/**
 * Base of the binding of view_adaptive_group_rounded: a shaped (rounded) frame as the root and
 * the container that holds the group's elements (the presenter's card and content); it observes
 * no fields.
 */
public abstract class RoundedGroupBinding extends AeGroupRoundedBinding {
    public final ShapedLayout shapedLayout;

    protected RoundedGroupBinding(Object bindingComponent, View root, ShapedLayout shapedLayout, LinearLayout container) {
        super(bindingComponent, root, shapedLayout, container);
        this.shapedLayout = shapedLayout;
    }
}
