/*
 * Binds an item layout to an ItemHandler. The public constructor maps the root's views into six
 * slots, with the static id table giving slots 2 to 5, and the private constructor hands those
 * slots to the base class. A long of dirty flags records pending work: value 2 asks for the click
 * listener to be attached and value 1 marks new data. Clicks on the action view reach
 * onCallbackClick, which forwards to the current handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class ItemBindingImpl extends ItemBindingBase implements ClickCallback.Listener {
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    private ItemBindingImpl(getCurrentName dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (JsonFormatShape) bindings[3], (LabelView) bindings[5], (DetectionMode) bindings[1], (RootContainer) bindings[0], (LabelView) bindings[4], (LabelView) bindings[2]);
        // All bits are set while the base is built; the block below narrows this to 2 so the first
        // rebind attaches the click listener.
        this.mDirtyFlags = -1L;
        this.actionView.setTag(null);
        this.descriptionView.setTag(null);
        // Tagging the root with this binding ties the view back to its binding object.
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // One listener instance is kept and attached in executeBindings.
        this.clickListener = new ClickCallback(this, 1);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public ItemBindingImpl(getCurrentName dataBindingComponent, View root) {
        // Six slots are mapped; the table below supplies ids for slots 2 through 5 only.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textSubtitle, 4);
        sViewsWithIds.put(R.id.info, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int codeErrorMessage, Object data) {
        boolean pinErrorLabel = false;
        // Only variable id 20 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value that is not an ItemHandler throws ClassCastException.
        if (20 == codeErrorMessage) {
            this.setData((ItemHandler) data);
            pinErrorLabel = true;
        }

        return pinErrorLabel;
    }

    @Override
    public final void setData(ItemHandler data) {
        this.data = data;
        synchronized(this) {
            // The flags are updated under the same lock that executeBindings uses to read and
            // clear them.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a change that arrives during binding
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemHandler data = this.data;
        // Only the value 2 bit does work; new data alone (value 1) changes no view, since the
        // click path reads the current data at click time.
        if ((dirtyFlags & 2) != 0) {
            this.actionView.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void onCallbackClick(int view, View v) {
        ItemHandler data = this.data;
        // A click before any data is set is ignored.
        if (data != null) {
            data.onItemClick();
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
