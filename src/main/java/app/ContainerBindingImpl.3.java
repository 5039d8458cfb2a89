/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout with id container, and tracks
 * pending rebinds in a dirty-flag field guarded by the instance lock. The static map puts the
 * container in slot 1 of the array that mapBindings fills, and the root goes in slot 0. The
 * constructor hands slot 1 to ContainerBinding, marks the binding dirty and calls
 * MediaBrowserCompatSearchResultReceiver(). MediaMetadataCompat reports whether any flag is set,
 * read clears the flags, and setVariable recognises only variable id 11.
 */
package app;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ContainerBindingImpl extends ContainerBinding {
    private static final SparseIntArray VIEW_ID_MAP;
    private long mDirtyFlags;
    private final LinearLayout mRoot;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int id, Object obj, int id2) {
        return false;
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_ID_MAP = sparseintarray;
        sparseintarray.put(R.id.container, 1);
    }

    public ContainerBindingImpl(getCurrentName component, View view) {
        this(component, view, mapBindings(component, view, 2, null, VIEW_ID_MAP));
    }

    private ContainerBindingImpl(getCurrentName component, View view, Object[] buildMapping) {
        super(component, view, (FrameLayout) buildMapping[1]);
        mDirtyFlags = -1;
        LinearLayout linearlayout = (LinearLayout) buildMapping[0];
        mRoot = linearlayout;
        linearlayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 2 under the lock before MediaBrowserCompatSearchResultReceiver() runs makes
            // MediaMetadataCompat return true until read resets the flags to 0.
            mDirtyFlags = 2;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void read() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int id, Object obj) {
        boolean z;
        // Id 11 with an object that is not a ContainerViewModel throws ClassCastException, and
        // every other id returns false.
        if (11 == id) {
            ContainerViewModel mVM = (ContainerViewModel) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
