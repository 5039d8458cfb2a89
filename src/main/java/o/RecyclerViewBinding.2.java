/*
 * Concrete RecyclerListBinding for a layout that is a single RecyclerView: its constructor passes
 * the mapped root to the superclass, tags the given view with itself under R.id.dataBinding and
 * starts dirty. It binds no variables or observables, so its only state is dirtyFlags, which is
 * checked and cleared under a lock on this.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class RecyclerViewBinding extends RecyclerListBinding {
    private long dirtyFlags;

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

    public RecyclerViewBinding(getCurrentName component, View view) {
        // One slot and no id map: the array holds only the root, which is itself the RecyclerView,
        // so no VIEW_IDS table is needed.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private RecyclerViewBinding(getCurrentName component, View view, Object[] bindings) {
        super(component, view, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }
}
