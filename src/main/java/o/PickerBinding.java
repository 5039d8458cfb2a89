/*
 * Concrete RecyclerPickerBinding: its constructor maps the picker and textError views into the
 * base fields, tags the given view with itself under R.id.dataBinding and starts dirty.
 * setVariable accepts only variable id 20, and dirtyFlags, checked and cleared under a lock on
 * this, is the only mutable state.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEIconPickerPresenter;

public final class PickerBinding extends RecyclerPickerBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout root;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    // Clears the dirty flags; this binding has no expressions to evaluate.
    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean handled;
        // Example: setVariable(20, presenter) returns true and setVariable(7, presenter) returns
        // false. A null value with id 20 is accepted, but a non-null value that is not an
        // AEIconPickerPresenter throws ClassCastException.
        if (20 == variableId) {
            obj = (AEIconPickerPresenter) obj;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        VIEW_IDS.put(R.id.picker, 1);
        VIEW_IDS.put(R.id.textError, 2);
    }

    public PickerBinding(getCurrentName component, View view) {
        // Slot 0 of the mapped array is the root LinearLayout; slots 1 and 2 hold the views whose
        // ids VIEW_IDS maps to those indices.
        this(component, view, mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private PickerBinding(getCurrentName component, View view, Object[] bindings) {
        super(component, view, (androidx.recyclerview.widget.RecyclerView) bindings[1], (ErrorTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 2 rather than the 1 used by the other bindings here; either way
            // hasPendingBindings returns true until read clears it.
            this.dirtyFlags = 2L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }
}
