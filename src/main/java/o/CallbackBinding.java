package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout; HeaderContentBinding holds it.
 */
public abstract class CallbackBinding extends ViewDataBinding {
    protected CallbackBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
