/*
 * Concrete binding for a language selection layout. The constructor maps the layout's views into a
 * seven-slot array, passes them to the superclass and schedules a first pass that attaches one
 * click listener. Setting the item through setVariable or bindItem marks bit 0 dirty and asks for
 * a rebind, while executeBindings acts only on bit 1. A click on the bound view reaches
 * onCallbackClick, which forwards it to the current item.
 */
package o;

import common.ScrollContainer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class LanguageSelectionBinding extends CrashlyticsBackgroundWorker2 implements ClickCallback.Listener {
    /**
     * Maps view ids to slots of the array that mapBindings fills; slots 0 and 1 are not in this
     * table, and the private constructor reads them as a ScrollContainer and a DetectionMode.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: item changed, bit 1: initial binding pending
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.microblink.library.R.id.title, 3);
        sViewsWithIds.put(com.microblink.library.R.id.image, 4);
        sViewsWithIds.put(R.id.selectLanguage, 5);
        sViewsWithIds.put(R.id.spaceBottom, 6);
    }

    public LanguageSelectionBinding(getCurrentName component, View view) {
        // Seven is the highest slot index in the table, 6, plus one.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private LanguageSelectionBinding(getCurrentName component, View view, Object[] objArr) {
        super(component, view, (JsonManagedReference) objArr[2], (ImageView) objArr[4], (ScrollContainer) objArr[0], (RadioGroup) objArr[5], (DetectionMode) objArr[1], (Space) objArr[6], (LayoutContainer) objArr[3]);
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be looked up again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // The id 1 is handed back to onCallbackClick, which ignores it because there is one
        // callback.
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // Replaces the initial -1 with only bit 1, so the first executeBindings attaches the
            // listener: flags 2 gives a listener set and flags then 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (20 != i) {
            return false;
        }
        bindItem((ItemViewModel) obj);
        return true;
    }

    @Override
    public final void bindItem(ItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // The flag update takes the same monitor that executeBindings uses to read and clear
            // the flags.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and resetting together keeps a change flagged during the pass for the next
            // one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel item = this.mItem;
        // Only the first pass after construction has bit 1 set; an item-only change, flags 1,
        // updates no view.
        if ((j & 2L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        ItemViewModel item = this.mItem;
        // Clicks that arrive before any item is bound are dropped.
        if (item != null) {
            item.onItemClicked();
        }
    }
}
