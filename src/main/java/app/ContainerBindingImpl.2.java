/*
 * Concrete binding for a layout whose one mapped view is the root container. Construction maps
 * that view, registers the binding on the root under R.id.dataBinding, marks a rebind pending and
 * requests it. hasPendingBindings reports the dirty flag, executeBindings only clears it, and
 * setVariable and onFieldChange keep no state.
 */
package app;

import o.getCurrentName;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ContainerBindingImpl extends ContainerBinding {
    private long mDirtyFlags = -1;

    public ContainerBindingImpl(getCurrentName bindingComponent, View root) {
        // A one-slot array with no id table: slot 0 holds the root container passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ContainerView) bindings[0]);
        this.spillOverflow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
