package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in the content layout; ContentBinding holds it.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    protected SummaryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
