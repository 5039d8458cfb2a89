/*
 * Holds the binding for a layout whose root is either a FrameLayout container or a ContainerView.
 * Each constructor sets one field and leaves the other null, and bind() builds the implementation
 * for an existing view.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import o.ContainerView;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ContainerView spillOverflow;

    protected ContainerBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.spillOverflow = null;
    }

    protected ContainerBinding(Object bindingComponent, View root, ContainerView spillOverflow) {
        super(bindingComponent, root, 0);
        this.container = null;
        this.spillOverflow = spillOverflow;
    }

    public static ContainerBinding bind(View view) {
        return new ContainerBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
