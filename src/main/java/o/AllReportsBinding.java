/*
 * Data binding for a layout that has no bound variables. The static table maps view ids to slots
 * in the array that mapBindings fills, and the private constructor casts those slots into the base
 * class fields. Construction marks one pending pass and requests a rebind. executeBindings only
 * clears the flags, so after that pass hasPendingBindings returns false.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class AllReportsBinding extends ReportsBase {
    /**
     * Maps view ids to slots 1 to 5 of the six-slot array that mapBindings fills; slot 0 holds the
     * root view, which becomes the frame.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rootView, 1);
        sViewsWithIds.put(com.microblink.library.R.id.title, 2);
        sViewsWithIds.put(com.microblink.library.R.id.spacer, 3);
        sViewsWithIds.put(R.id.optionsContainer, 4);
        sViewsWithIds.put(R.id.appVersionText, 5);
    }

    public AllReportsBinding(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private AllReportsBinding(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TitleHolder) objArr[5], (LinearLayout) objArr[4], (ContentHolder) objArr[1], (FrameHolder) objArr[0], (Space) objArr[3], (TitleHolder) objArr[2]);
        this.mDirtyFlags = -1;
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 1 marks the initial pass as pending until executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
