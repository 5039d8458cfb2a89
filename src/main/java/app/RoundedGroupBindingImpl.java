/*
 * Concrete binding for a rounded group layout. mapBindings yields the root ShapedLayout in slot 0
 * and the id-mapped container in slot 1, both passed to the parent, and the binding registers
 * itself on the root. The dirty flag is pending after construction, and executeBindings only
 * clears it, so no view is changed here.
 */
package app;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupRoundedPresenter;

public final class RoundedGroupBindingImpl extends RoundedGroupBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container id is mapped to slot 1, since slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.container, 1);
    }


    // dirty flags
    private long mDirtyFlags = -1;

    public RoundedGroupBindingImpl(getCurrentName bindingComponent, View root) {
        // Two slots: the root shaped layout and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RoundedGroupBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapedLayout) bindings[0], (LinearLayout) bindings[1]);
        shapedLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Only variable id 20 is accepted, and any other id returns false. An accepted value must
        // be an AEGroupRoundedPresenter but is not stored.
        if (20 == variableId) {
            // the cast rejects a value of another type
            AEGroupRoundedPresenter presenter = (AEGroupRoundedPresenter) variable;
        } else {
            variableSet = false;
        }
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
