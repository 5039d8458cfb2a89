/*
 * Binding for a layout made of a root toolbar at index 0 and a title TextView at index 1, found by
 * id. It binds no variables. The constructor sets one dirty bit and asks for a rebind, so
 * hasPendingBindings is true until the first executeBindings, which only clears the flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ToolbarTitleBinding extends AbstractToolbarTitleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbarTitle, 1);
    }

    public ToolbarTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private ToolbarTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ToolbarView) bindings[0], (TextView) bindings[1]);
        this.toolbar.setTag(null);
        // Stores this binding on the root view under the data binding id.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled, yet stores nothing, so any value set here has no
        // effect on the views.
        return true;
    }
}
