/*
 * Data binding for a layout whose root is a LinearLayout; it accepts only variable id 24 and
 * observes no fields. Binding is driven by dirty flags: the constructor marks work pending and
 * requests a rebind, and executeBindings simply clears the flags, since nothing here is written to
 * views.
 */
package app;

import o.getCurrentName;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class LinearContainerBindingImpl extends LinearContainerBinding {
    /**
     * All bits set until the constructor assigns its own value, so the binding counts as pending
     * from the start.
     */
    private long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public LinearContainerBindingImpl(getCurrentName bindingComponent, View view) {
        // mapBindings scans the view for one binding slot; slot 0 is taken as the root
        // LinearLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private LinearContainerBindingImpl(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        // Registers this binding on the view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only the variable with id 24 belongs to this layout
        if (24 != variableId) {
            // Returning false tells the caller this binding does not own the variable.
            return false;
        }
        BindingModel model = (BindingModel) value;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field ever triggers a rebind.
        return false;
    }
}
