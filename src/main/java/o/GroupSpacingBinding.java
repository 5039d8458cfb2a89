package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout that exposes no views; it observes no fields.
 */
public abstract class GroupSpacingBinding extends ViewDataBinding {

    protected GroupSpacingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
