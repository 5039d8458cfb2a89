/*
 * Data binding whose root view is a LinearLayout; it tags the view with itself, tracks pending
 * work in a dirty-flag field, and writes nothing to views when bindings execute.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SingleLineBinding extends BindingBase {
    /**
     * Zero means no pending bindings; the constructor replaces this starting value with 2 before
     * requesting a rebind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    public SingleLineBinding(getCurrentName component, View view) {
        // Maps exactly one bound view out of the hierarchy, which the private constructor reads at
        // index 0.
        this(component, view, mapBoundViews(component, view, 1, null, null));
    }

    private SingleLineBinding(getCurrentName component, View view, Object[] views) {
        super(component, view);
        this.root = (LinearLayout) views[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The flag is set under the same lock that hasPendingBindings and executeBindings use, and
        // the rebind requested next is what later clears it.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Only variable id 24 is accepted by this binding.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (24 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here instead of returning false.
        BoundModel model = (BoundModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
