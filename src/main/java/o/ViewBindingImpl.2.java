/*
 * Binds a card layout with images, text lines, an opacity container and a guideline, and maps
 * child ids to slots once in a static table. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag set for the first pass. setVariable accepts every id
 * and stores nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ViewBindingImpl extends CardBinding {
    /**
     * Slot 0 is the root container, and the ids fill slots 1 to 8.
     */
    private static final SparseIntArray sIdToIndex = new SparseIntArray();
    private long mDirtyFlags;

    static {
        ViewBindingImpl.sIdToIndex.put(R.id.mastercardContainerOpacity, 1);
        ViewBindingImpl.sIdToIndex.put(R.id.mastercardBankLogoImage, 2);
        ViewBindingImpl.sIdToIndex.put(R.id.mastercardLogoImage, 3);
        ViewBindingImpl.sIdToIndex.put(R.id.mastercardStartLine1, 4);
        ViewBindingImpl.sIdToIndex.put(R.id.mastercardStartLine3, 5);
        ViewBindingImpl.sIdToIndex.put(R.id.mastercardStartLine2, 6);
        ViewBindingImpl.sIdToIndex.put(R.id.guideline, 7);
        ViewBindingImpl.sIdToIndex.put(R.id.mastercardEndLine3, 8);
    }

    public ViewBindingImpl(getCurrentName localGEP, View root) {
        // Nine slots: the root plus the eight views mapped by id.
        this(localGEP, root, mapBindings(localGEP, root, 9, null, ViewBindingImpl.sIdToIndex));
    }

    private ViewBindingImpl(getCurrentName localGEP, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order: 7, 2, 0, 1, 8, 3, 4, 6, 5.
        super(localGEP, root, (GuidelineView) bindings[7], (AppImageView) bindings[2], (ContainerLayout) bindings[0], (AppImageView) bindings[1], (AppTextView) bindings[8], (AppImageView) bindings[3], (AppTextView) bindings[4], (AppTextView) bindings[6], (AppTextView) bindings[5]);
        this.mDirtyFlags = -1;
        cardContainer.setTag(null);
        // Tagging the root with this binding lets data-binding lookups from the view find it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 marks the initial pass that requestRebind schedules.
            this.mDirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0)
                return false;
            else
                return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers see any variable as set.
        return true;
    }
}
