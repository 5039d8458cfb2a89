/*
 * Data binding for a settings row. It shows a presenter's primary and secondary LiveData text in
 * two labels and sends clicks on two option views to the presenter. Setting the presenter or a
 * change in either LiveData sets bits in mDirtyFlags. read() swaps the flags for zero and rebinds
 * only the views whose bits are set. The click listeners are attached once, on the first read
 * after construction.
 */
package common;

import o.LabelTextView;
import o.RootLayout;
import o.ContainerView;
import o.BarrierView;
import o.OptionView;

import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.lifecycle.LiveData;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SettingsRowBinding extends AbstractSettingsRowBinding implements ClickCallback.Listener {
    /**
     * Maps view ids to slots in the 14-element array that mapBindings fills. Slots 0 to 4 are not
     * listed; they hold the root and the four views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // bit 0: primary text, bit 1: secondary text, bit 2: presenter, bit 3: click listeners
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 5);
        sViewsWithIds.put(com.microblink.library.R.id.title, 6);
        sViewsWithIds.put(R.id.spacerTop, 7);
        sViewsWithIds.put(R.id.textHeader, 8);
        sViewsWithIds.put(R.id.barrierHeader, 9);
        sViewsWithIds.put(com.microblink.library.R.id.image, 10);
        sViewsWithIds.put(R.id.textQrDescription, 11);
        sViewsWithIds.put(R.id.optionButtons, 12);
        sViewsWithIds.put(R.id.spaceBottom, 13);
    }

    public SettingsRowBinding(getCurrentName bindingComponent, View view) {
        // 14 is the slot count, one more than the highest slot, 13, used in the map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private SettingsRowBinding(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (BarrierView) objArr[9], (ContainerView) objArr[5], (LabelTextView) objArr[1], (LabelTextView) objArr[3], (OptionView) objArr[4], (ContainerView) objArr[10], (RadioGroup) objArr[12], (LabelTextView) objArr[2], (RootLayout) objArr[0], (Space) objArr[13], (Space) objArr[7], (LabelTextView) objArr[8], (LabelTextView) objArr[11], (LabelTextView) objArr[6]);
        // -1 sets every bit; the value is replaced by 8 below once both click callbacks exist.
        this.mDirtyFlags = -1;
        this.secondaryText.setTag((Object) null);
        this.firstOption.setTag((Object) null);
        this.secondOption.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // Bit 3 alone rebinds everything on the first read, because 8 is part of both masks 13
            // and 14 in read(). This constructor is the only place that sets it, so click
            // listeners are attached just once.
            this.mDirtyFlags = 8;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set, that is, until read() swaps the flags for zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted, and it goes to setPresenter. Any other id returns false
        // and changes nothing.
        if (20 != i) {
            return false;
        }
        setPresenter((QrOptionsPresenter) obj);
        return true;
    }

    @Override
    public final void setPresenter(QrOptionsPresenter qrOptionsPresenter) {
        this.presenter = qrOptionsPresenter;
        synchronized (this) {
            // Bit 2 is part of both text masks, so the next read fetches both LiveData again from
            // the new presenter. A null presenter binds null text.
            this.mDirtyFlags |= 4;
        }
        write(20);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            return onChangeFlag1(i2);
        }
        LiveData liveData = (LiveData) obj;
        return onChangeFlag0(i2);
    }

    private boolean onChangeFlag0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFlag1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void read() {
        long j;
        LiveData<String> liveData;
        String str;
        LiveData<String> liveData2;
        String str2;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // read sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QrOptionsPresenter qrOptionsPresenter = this.presenter;
        String str3 = null;
        // 13 covers bits 0, 2 and 3, and 14 covers bits 1, 2 and 3. If only the secondary LiveData
        // changed, j = 2: 2 & 13 = 0 leaves the primary label alone, while 2 & 14 = 2 rebinds the
        // secondary one.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                if (qrOptionsPresenter != null) {
                    liveData2 = qrOptionsPresenter.getPrimaryText();
                } else {
                    liveData2 = null;
                }
                // Registers slot 0 so that a later value change comes back through onFieldChange
                // with i = 0.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    str2 = liveData2.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 14) != 0) {
                if (qrOptionsPresenter != null) {
                    liveData = qrOptionsPresenter.getSecondaryText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    str3 = liveData.getValue();
                }
                // After this step, str holds the secondary text and str3 the primary text; the
                // views below rely on this swap.
                str = str3;
                str3 = str2;
            } else {
                str3 = str2;
                str = null;
            }
        } else {
            str = null;
        }
        if ((j & 14) != 0) {
            TextBindingAdapter.bindText(this.secondaryText, str);
        }
        // Bit 3 is set only in the constructor, so later reads leave the listeners in place.
        if ((j & 8) != 0) {
            this.firstOption.setOnClickListener(this.mCallback1);
            this.secondOption.setOnClickListener(this.mCallback2);
        }
        if ((j & 13) != 0) {
            TextBindingAdapter.bindText(this.primaryText, str3);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        QrOptionsPresenter qrOptionsPresenter;
        if (i != 1) {
            if (i == 2 && (qrOptionsPresenter = this.presenter) != null) {
                qrOptionsPresenter.onSecondOptionClick();
                return;
            }
            return;
        }
        QrOptionsPresenter qrOptionsPresenter2 = this.presenter;
        if (qrOptionsPresenter2 != null) {
            qrOptionsPresenter2.onFirstOptionClick();
        }
    }
}
