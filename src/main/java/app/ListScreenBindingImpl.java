/*
 * Concrete binding for a list screen layout. mapBindings finds the root LinearLayout and three
 * id-mapped children, which go to the abstract parent, and the binding registers itself on the
 * root. The dirty flag is pending after construction, hasPendingBindings reports it, and
 * executeBindings only clears it, so no view is updated from here.
 */
package app;

import o.LabelView;
import o.ToolbarView;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ListScreenBindingImpl extends ListScreenBinding {

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array: toolbar to 1, title to 2, list to 3.
        // Slot 0 is left for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.microblink.library.R.id.title, 2);
        sViewsWithIds.put(R.id.listItems, 3);
    }

    // views
    private final LinearLayout mContainer;

    // dirty flags
    private long mDirtyFlags = -1;

    public ListScreenBindingImpl(getCurrentName bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListScreenBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in reverse: 3 is the RecyclerView, 2 the title and 1 the toolbar.
        super(bindingComponent, root, (RecyclerView) bindings[3], (Transition) bindings[2], (DetectorResult) bindings[1]);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value marks a rebind as pending until executeBindings sets it to 0.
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
        // Only variable id 20 is accepted. Any other id, such as 5, returns false so the caller
        // knows it was not handled, and an accepted value is checked but not kept.
        if (20 == variableId) {
            // the cast rejects a value of another type
            ListScreenPresenter presenter = (ListScreenPresenter) variable;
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
