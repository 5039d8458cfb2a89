package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ContainerView spillOverflow;

    protected ContainerBinding(Object bindingComponent, View root, ContainerView spillOverflow) {
        // The layout observes no fields, so the local field count is 0.
        super(bindingComponent, root, 0);
        this.spillOverflow = spillOverflow;
    }
}
