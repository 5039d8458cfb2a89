/*
 * Binds a clickable item-card layout to a ClickableItem. setItem stores the item, marks it dirty
 * and requests a rebind, while executeBindings attaches one shared click listener to the card
 * during the first pass. Clicks return through onCallbackClick, which forwards them to whatever
 * item is set at that moment, so replacing the item needs no change to the listener. Dirty bits
 * are read and cleared under the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ContainerBindingImpl extends ItemCardContainerBinding implements ClickCallback.Listener {
    /**
     * Maps child view ids to slots 2 to 5 of the array that mapBindings returns; slots 0 and 1 are
     * not in this table.
     */
    private static final SparseIntArray sIdToIndex = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        ContainerBindingImpl.sIdToIndex.put(R.id.container, 2);
        ContainerBindingImpl.sIdToIndex.put(com.microblink.library.R.id.title, 3);
        ContainerBindingImpl.sIdToIndex.put(com.microblink.library.R.id.image, 4);
        ContainerBindingImpl.sIdToIndex.put(com.microblink.library.R.id.info, 5);
    }

    public ContainerBindingImpl(getCurrentName localGEP, View root) {
        // Six slots: the root, the card, and the four views mapped by id.
        this(localGEP, root, mapBindings(localGEP, root, 6, null, ContainerBindingImpl.sIdToIndex));
    }

    private ContainerBindingImpl(getCurrentName localGEP, View root, Object[] bindings) {
        super(localGEP, root, (ItemCardLayout) bindings[1], (ContainerLayout) bindings[2], (ImageView) bindings[4], (AppTextView) bindings[5], (RootLayout) bindings[0], (AppTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.itemCard.setTag(null);
        this.itemRoot.setTag(null);
        // Tagging the root with this binding lets data-binding lookups from the view find it.
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 names the card click in onCallbackClick; this one listener is built once
        // and reused.
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x2 marks the one-time setup pass, and setItem adds 0x1.
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickableItem l2 = this.item;
        // Only the setup pass (bit 0x2) sets the listener. An item change alone (bit 0x1) does
        // nothing here, because the listener reads the current item on every click.
        if ((l1 & 0x2) != 0)
            this.itemCard.setOnClickListener(this.mCallback);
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the item variable; a value that is not a ClickableItem makes the cast throw
        // ClassCastException.
        if (20 == variableId) {
            this.setItem((ClickableItem) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void setItem(ClickableItem Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Observers of property 20 are notified before the rebind is requested.
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int callbackId, View view) {
        ClickableItem Item = this.item;
        // When no item is set, the click is ignored.
        if (Item != null)
            Item.onClick();
    }
}
