/*
 * Binds an item layout's text, switch and action button to a handler object. The constructor
 * collects the views and builds three index-tagged listeners. It marks them dirty so the first
 * executeBindings attaches them. Events come back through onIndexClick and onIndexCheckedChanged,
 * which read the handler at event time, so replacing the handler needs no re-attachment. The
 * dirty-flag word is shared by setters and executeBindings under the object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class ItemBinding extends ItemBindingBase implements IndexClickListener.Callback, IndexCheckedChangeListener.CheckedCallback {
    /**
     * Bit 1 means the handler changed and bit 2 means the listeners still have to be attached; all
     * bits are set until the constructor narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final RootLayout mRoot;
    private final View.OnClickListener mOnClickListener3;
    private final View.OnClickListener mOnClickListener1;
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sIdToIndex = new SparseIntArray();

    static {
        sIdToIndex.put(R.id.scrollView, 4);
        sIdToIndex.put(R.id.title, 5);
        sIdToIndex.put(R.id.info, 6);
        sIdToIndex.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.containerSwitch, 7);
        sIdToIndex.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textTitle, 8);
    }

    public ItemBinding(getCurrentName bindingComponent, View view) {
        // Gathers 9 views into an array; the static table supplies slots 4 to 8 by view id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sIdToIndex));
    }

    private ItemBinding(getCurrentName bindingComponent, View view, Object[] objArr) {
        // Slot order matters: 0 is the root, 1 text, 2 switch, 3 action button, and 4 to 8 come
        // from the id table.
        super(bindingComponent, view, (ActionButton) objArr[3], (LinearLayout) objArr[7], (StyledTextView) objArr[6], (StyledScrollView) objArr[4], (StyledTextView) objArr[1], (StyledSwitch) objArr[2], (StyledTextView) objArr[8], (StyledTextView) objArr[5]);
        this.actionView.setTag(null);
        this.mRoot = (RootLayout) objArr[0];
        this.mRoot.setTag(null);
        this.textView.setTag(null);
        this.switchView.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // Indexes 3, 1 and 2 are what onIndexClick and onIndexCheckedChanged branch on, so they
        // must stay in step.
        this.mOnClickListener3 = new IndexClickListener(this, 3);
        this.mOnClickListener1 = new IndexClickListener(this, 1);
        this.mOnCheckedChangeListener = new IndexCheckedChangeListener(this, 2);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20, the handler, is accepted; any other id returns false so the caller
        // knows it was not set.
        if (20 != i) {
            return false;
        }
        setHandler((ItemHandler) obj);
        return true;
    }

    @Override // o.ItemBindingBase
    public final void setHandler(ItemHandler itemHandler) {
        this.handler = itemHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // a fresh bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemHandler itemHandler = this.handler;
        // Listeners are attached only on bit 2; a handler change (bit 1) needs nothing here
        // because the listeners look up the handler on each event.
        if ((j & 2) != 0) {
            this.actionView.setOnClickListener(this.mOnClickListener3);
            this.textView.setOnClickListener(this.mOnClickListener1);
            this.switchView.setOnCheckedChangeListener(this.mOnCheckedChangeListener);
        }
    }

    @Override // o.IndexClickListener.Callback
    public final void onIndexClick(int i, View view) {
        // Index 1 calls onTextClick and 3 calls onActionClick; any other index, or a null handler,
        // does nothing.
        if (i != 1) {
            if (i == 3 && this.handler != null) {
                this.handler.onActionClick();
                return;
            }
            return;
        }
        ItemHandler itemHandler = this.handler;
        if (itemHandler != null) {
            itemHandler.onTextClick();
        }
    }

    @Override // o.IndexCheckedChangeListener.CheckedCallback
    public final void onIndexCheckedChanged(int i, boolean z) {
        // The index is not checked because the switch is the only checked-change source.
        ItemHandler itemHandler = this.handler;
        if (itemHandler != null) {
            itemHandler.onSwitchChanged(z);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
