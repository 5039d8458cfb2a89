/*
 * Data binding for a layout whose root is a LinearLayout; it accepts only variable id 24 and
 * observes no fields. The constructor marks bindings pending with dirty flags and requests a
 * rebind. executeBindings just clears the flags, because no expressions write to views, so
 * hasPendingBindings becomes false after the first pass.
 */
package app;

import o.getCurrentName;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class LinearRootBindingImpl extends LinearRootBinding {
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

    public LinearRootBindingImpl(getCurrentName bindingComponent, View view) {
        // mapBindings fills one slot, and slot 0 becomes the root LinearLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private LinearRootBindingImpl(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        // Stores this binding on the view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only the variable with id 24 belongs to this layout
        if (24 != variableId) {
            // Returning false for other ids tells the caller the variable belongs elsewhere.
            return false;
        }
        BindingModel model = (BindingModel) value;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }
}
