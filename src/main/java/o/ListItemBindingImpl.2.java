/*
 * Data binding for an option item layout that binds no variables. setVariable accepts any id
 * without storing anything, and executeBindings only clears the dirty flags. Its views are found
 * by id through the static map, then cast and handed to OptionItemBinding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ListItemBindingImpl extends OptionItemBinding  {

    private static final SparseIntArray sIdsMap;
    private long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Each id maps to its slot in the five-element array from mapBindings; slot 0 holds the
        // container.
        SparseIntArray ids = new SparseIntArray();
        sIdsMap = ids;
        ids.put(R.id.textTitle, 1);
        ids.put(R.id.textOptionTitle, 2);
        ids.put(R.id.textDescription, 3);
        ids.put(R.id.textAction, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public ListItemBindingImpl(getCurrentName bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sIdsMap));
    }

    private ListItemBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        // The text views are passed in reverse slot order, 4 down to 1, so textAction comes first
        // and textTitle last.
        super(bindingComponent, root, (LinearLayout) bindings[0], (AppTextView) bindings[4],
                (AppTextView) bindings[3], (AppTextView) bindings[2], (AppTextView) bindings[1]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag makes hasPendingBindings true until the requested rebind runs
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
