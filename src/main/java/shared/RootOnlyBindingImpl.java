package shared;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import o.getCurrentName;

/**
 * Binding of a layout whose root is the only view and that binds no variable, so only the first pass is ever
 * pending. The generated bindings of such layouts extend it.
 */
public abstract class RootOnlyBindingImpl extends ViewDataBinding {
    private long dirtyFlags = -1;

    public RootOnlyBindingImpl(getCurrentName bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootOnlyBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
