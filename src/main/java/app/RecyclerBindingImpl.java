/*
 * Binds a layout with a FrameLayout root and one RecyclerView child, passing the list up to its
 * base binding and keeping the root in a private field. Pending state is one dirty-flag word, set
 * during construction and cleared by read(); setVariable accepts any id, and field changes are
 * ignored.
 */
package app;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class RecyclerBindingImpl extends RecyclerLayoutBinding {
    /**
     * Sends the recycler view to slot 1, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final FrameLayout container;

    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public RecyclerBindingImpl(getCurrentName bindingComponent, View view) {
        // Two slots: one for the root and one for the recycler view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        // Slot 1 must be a RecyclerView and slot 0 a FrameLayout, or the casts throw
        // ClassCastException.
        super(bindingComponent, view, (RecyclerView) objArr[1]);
        this.container = (FrameLayout) objArr[0];
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
