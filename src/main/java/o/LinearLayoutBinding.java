/*
 * Data binding for a row layout that shows an ItemModel's content and two text labels whose texts
 * switch on a Boolean selected flag. setSelected and setItem store their value, set a dirty bit,
 * notify the property id and request a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose inputs changed: description and content depend
 * on the item alone, the labels on both variables.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ContentView;
import app.ViewContent;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class LinearLayoutBinding extends AbstractLinearLayoutBinding {
    private static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        LinearLayoutBinding.VIEW_INDEXES.put(R.id.root, 4);
        // Puts the views with ids root and spacer at slots 4 and 5 of the six-slot array
        // mapBindings fills.
        LinearLayoutBinding.VIEW_INDEXES.put(com.microblink.library.R.id.spacer, 5);
    }

    private long mDirtyFlags;
    private final LinearLayout mRootView;
    private final ContentView mContent;

    public LinearLayoutBinding(final getCurrentName bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, LinearLayoutBinding.VIEW_INDEXES));
    }

    private LinearLayoutBinding(final getCurrentName bindingComponent, final View view, final Object[] array) {
        // Slot order: 0 the outer LinearLayout, 1 the content view, 2 and 3 the primary and
        // secondary labels, 4 the root layout, 5 the spacer.
        super(bindingComponent, view, (RootLayout)array[4], (View)array[5], (LabelView)array[2], (LabelView)array[3]);
        this.mDirtyFlags = -1L;
        this.mRootView = (LinearLayout)array[0];
        this.mRootView.setTag((Object)null);
        (this.mContent = (ContentView)array[1]).setTag((Object)null);
        this.primaryLabel.setTag((Object)null);
        this.secondaryLabel.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Bit 0x4 marks the initial full bind; it falls inside both masks executeBindings
            // tests (7 and 6), so the first pass sets every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 16 is the selected flag and id 1 the item; any other id returns false and changes
        // nothing.
        if (16 == n) {
            this.setSelected((Boolean)o);
        } else if (1 == n) {
            this.setItem((ItemModel)o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setSelected(final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // Bit 0x1 marks the selection changed; it affects only the labels, whose mask 7
            // includes it.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setItem(final ItemModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x2 marks the item changed; it falls inside both mask 6 and mask 7, so
            // description, content and both labels are refreshed.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags in one locked step means a setter running during
            // this pass sets fresh bits for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean selected = this.mSelected;
        final ItemModel item = this.mItem;
        boolean isSelected = false;
        final long variablesDirty = dirtyFlags & 7L;
        boolean hasSelected;
        if (variablesDirty != 0L) {
            hasSelected = selected != null;
            if (variablesDirty != 0L) {
                dirtyFlags |= hasSelected ? 64L : 32L;
            }
        } else {
            hasSelected = false;
        }
        ViewContent content;
        String contentDescription;
        // Content and description come only from the item, read when bit 0x2 or 0x4 is set; with
        // no item both stay null.
        if ((dirtyFlags & 0x6L) != 0x0L && item != null) {
            content = item.content;
            contentDescription = item.contentDescription;
        } else {
            content = null;
            contentDescription = null;
        }
        final long selectionDirty = dirtyFlags & 7L;
        if (selectionDirty != 0L) {
            // A null selected counts as unselected and is never unboxed.
            if (hasSelected) {
                isSelected = selected;
            }
            if (selectionDirty != 0L) {
                // Derived bits pick which texts to read: selected adds 272 (0x100 and 0x10),
                // unselected adds 136 (0x80 and 0x8).
                dirtyFlags |= isSelected ? 272L : 136L;
            }
        }
        // the selection decides which of the item's texts each label shows
        LabelText secondaryText;
        LabelText primaryText;
        LabelText selectedPrimaryText;
        LabelText defaultSecondaryText;
        // 0x198 is the union of those four bits, so each text is read only if its own bit is set;
        // unselected, for example, gives 136 and reads primaryText and secondaryText while the
        // selected variants stay null.
        if ((dirtyFlags & 0x198L) != 0x0L) {
            secondaryText = (dirtyFlags & 0x100L) != 0L && item != null ? item.selectedSecondaryText : null;
            selectedPrimaryText = (dirtyFlags & 0x10L) != 0L && item != null ? item.selectedPrimaryText : null;
            defaultSecondaryText = (dirtyFlags & 0x80L) != 0L && item != null ? item.secondaryText : null;
            primaryText = (dirtyFlags & 0x8L) != 0L && item != null ? item.primaryText : null;
        } else {
            secondaryText = null;
            primaryText = null;
            selectedPrimaryText = null;
            defaultSecondaryText = null;
        }
        final long labelsDirty = 7L & dirtyFlags;
        if (labelsDirty != 0L) {
            // Selected: primary becomes selectedPrimaryText and secondary keeps
            // selectedSecondaryText; unselected: primary keeps primaryText and secondary becomes
            // secondaryText.
            if (isSelected) {
                primaryText = selectedPrimaryText;
            }
            if (!isSelected) {
                secondaryText = defaultSecondaryText;
            }
        } else {
            secondaryText = null;
            primaryText = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // The description is set only on SDK 4 or newer.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mRootView.setContentDescription((CharSequence)contentDescription);
            }
            // Passes the item's content, null without an item, with the remaining arguments null.
            BindingAdapters.bindVisibility(this.mContent, content, null, null, null);
        }
        if (labelsDirty != 0L) {
            // Both labels are rebound together whenever selection, item or the initial bit
            // changed, with null texts when the item is null.
            TextBindingAdapters.bindText(this.primaryLabel, primaryText);
            TextBindingAdapters.bindText(this.secondaryLabel, secondaryText);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
