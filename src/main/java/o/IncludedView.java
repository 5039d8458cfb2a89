package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout; o.MiddleOutFallbackStrategy holds two of them.
 */
public abstract class IncludedView extends ViewDataBinding {
    protected IncludedView(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
