/*
 * Data binding for an option row: it maps the row's button and arrow image into a three-slot view
 * array and hands them to the base binding. Pending work is tracked in a dirty-flag word read and
 * written under the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ItemOptionBinding extends BaseOptionBinding {
    /**
     * Maps the button id to slot 1 and the arrow id to slot 2 of the array built by mapBindings;
     * slot 0 is passed on as the OptionItemView.
     */
    private static final SparseIntArray mIdToIndex;
    private long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.btnOption, 1);
        sparseIntArray.put(R.id.ivArrow, 2);
    }

    public ItemOptionBinding(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, mIdToIndex));
    }

    private ItemOptionBinding(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (OptionButton) objArr[1], (OptionItemView) objArr[0], (ImageView) objArr[2]);
        this.mDirtyFlags = -1L;
        ((BaseOptionBinding) this).rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Setting the flag to 1 before requestRebind makes hasPendingBindings report true until
        // the flags are cleared.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
