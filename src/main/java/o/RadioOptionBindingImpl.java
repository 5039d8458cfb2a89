/*
 * Data binding for a radio option row. It pulls the root layout, radio button and end-click image
 * out of the inflated view and tracks pending work with a dirty flag. No variables are bound, so a
 * binding pass only clears that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class RadioOptionBindingImpl extends RadioOptionBinding {
    /**
     * Maps view ids to slots in the bindings array: slot 1 is the radio button and slot 2 is the
     * image. Slot 0 holds the root layout, which is read without an id.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mRootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radio_button, 1);
        sparseIntArray.put(R.id.endClickActionImage, 2);
    }

    public RadioOptionBindingImpl(getCurrentName view, View root) {
        // The count of 3 covers slots 0 to 2, which the private constructor casts.
        this(view, root, mapBindings(view, root, 3, null, sViewsWithIds));
    }

    private RadioOptionBindingImpl(getCurrentName view, View root, Object[] bindings) {
        super(view, root, (ActionImageView) bindings[2], (OptionRadioButton) bindings[1]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag to 1 marks one pending change, so the requestRebind that follows
            // schedules a binding pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags completes the pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, even though none is stored.
        return true;
    }
}
