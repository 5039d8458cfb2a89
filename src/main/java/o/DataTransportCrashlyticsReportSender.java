/*
 * Data binding for a layout whose only bound view is a root FrameLayout and which keeps no
 * variables. The constructor maps one binding slot, tags the view with this binding and marks it
 * dirty before requesting a rebind. executeBindings clears the flag, and hasPendingBindings reads
 * it under the same lock.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class DataTransportCrashlyticsReportSender extends ContainerBinding {
    /**
     * Dirty flag: -1 until the constructor sets it to 1, and 0 once executeBindings has run. Any
     * nonzero value counts as pending.
     */
    private long pendingState = -1;
    private final FrameLayout root;

    public DataTransportCrashlyticsReportSender(getCurrentName bindingComponent, View view) {
        // mapBindings is asked for one slot, and slot 0 holds the root FrameLayout that both the
        // base class and the root field receive.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private DataTransportCrashlyticsReportSender(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 1 before requestRebind makes hasPendingBindings report true until the first
            // executeBindings.
            this.pendingState = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.pendingState = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingState == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as accepted without storing anything, because the class holds
        // no variables.
        return true;
    }
}
