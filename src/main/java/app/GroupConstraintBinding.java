package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of view_adaptive_group_constraint: the root constraint layout is the group's
 * container, into which the group presenter places and constrains its elements. No fields are
 * observed.
 */
public abstract class GroupConstraintBinding extends ViewDataBinding {
    public final GroupConstraintLayout container;

    protected GroupConstraintBinding(Object bindingComponent, View root, GroupConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
