package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout; HeaderContentBinding holds it.
 */
public abstract class DescriptionBinding extends ViewDataBinding {
    protected DescriptionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
