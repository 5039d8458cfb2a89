/*
 * Binds a small layout whose views are found by id through sViewsWithIds and passed to
 * ViewBindingBase as an ActionTextView, a MapContainer and an ImageView. Dirty flags, guarded by
 * synchronized(this), record whether any bindings are pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ViewBindingImpl extends ViewBindingBase {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps infoTextIcon to slot 1 and infoText to slot 2 of the array that mapBindings fills,
        // and slot 0 is cast to MapContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoTextIcon, 1);
        sViewsWithIds.put(R.id.infoText, 2);
    }
    private long mDirtyFlags = -1;

    public ViewBindingImpl(getCurrentName bindingComponent, View view) {
        // The array size of 3 covers slot 0 plus the two ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                3, null, sViewsWithIds));
    }

    private ViewBindingImpl(getCurrentName bindingComponent, View view,
                            Object[] objArr) {
        super(bindingComponent, view, (ActionTextView) objArr[2], (MapContainer) objArr[0],
                (ImageView) objArr[1]);
        this.mapContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // With one dirty bit set, hasPendingBindings reports true until read clears the flags.
            this.mDirtyFlags = 0x1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0)
                return true;

            return false;
        }
    }

    @Override
    public final void read() {
        synchronized(this) {
            this.mDirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and its value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
