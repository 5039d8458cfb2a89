/*
 * Binding for a layout made of a root LinearLayout and a SearchView. The public constructor maps
 * the root's views into a two-slot array and hands them to the base class. Pending work is tracked
 * in mDirtyFlags, guarded by synchronizing on this: the constructor marks it dirty and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter;

public final class SearchViewBinding extends SearchViewBindingBase {

    public SearchViewBinding(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds puts the search view in slot 1, while slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (SearchView) bindings[1]);
        rootLayout.setTag(null);
        // The tag lets the root view be traced back to this binding object.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            // the presenter is accepted but not bound to any view
            AETreePickerPresenter presenter = (AETreePickerPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Filled in the static block at class load, before any constructor passes it to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchView, 1);
    }
    }
