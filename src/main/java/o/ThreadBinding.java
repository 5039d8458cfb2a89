/*
 * Concrete LogBinding for a RelativeLayout root that holds a text input layout, an input and an
 * action view: its constructor maps them, tags the given view with itself under R.id.dataBinding
 * and marks itself dirty. It binds no variables or observables, so its only state is dirtyFlags,
 * which is checked and cleared under a lock on this.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ThreadBinding extends LogBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final RelativeLayout root;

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
        return true;
    }

    static {
        VIEW_IDS.put(R.id.textInputLayout, 1);
        VIEW_IDS.put(R.id.input, 2);
        VIEW_IDS.put(R.id.action, 3);
    }

    public ThreadBinding(getCurrentName component, View view) {
        // Four slots: slot 0 is the root RelativeLayout, and slots 1 to 3 come from the ids listed
        // in VIEW_IDS.
        this(component, view, mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private ThreadBinding(getCurrentName component, View view, Object[] bindings) {
        // The slots are passed in the order 3, 2, 1 because LogBinding takes the action view
        // first, then the input, then the input layout.
        super(component, view, (ActionView) bindings[3], (InputView) bindings[2], (InputLayoutView) bindings[1]);
        this.dirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }
}
