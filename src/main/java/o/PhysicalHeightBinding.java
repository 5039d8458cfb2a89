package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included by o.GeneratedBindingBase.
 */
public abstract class PhysicalHeightBinding extends ViewDataBinding {
    protected PhysicalHeightBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
