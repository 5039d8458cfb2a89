/*
 * Maps a LinearLayout root with a toolbar and two title/subtitle/switch groups into typed fields
 * of its base binding. The static id table tells mapBindings which slot each child view goes in.
 * The constructor casts those slots and passes them up in the base class's parameter order.
 * Pending state is one dirty-flag word, set during construction and cleared by read(); setVariable
 * accepts any variable, and field changes are ignored.
 */
package app;

import o.AppSwitch;
import o.AppToolbar;
import o.AppTextView;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class BinaryImageBindingImpl extends BinaryImageLayoutBinding {
    /**
     * Maps child view ids to slot indexes 1 to 7; slot 0 is cast to LinearLayout and kept as the
     * root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitleConnect, 2);
        sViewsWithIds.put(R.id.textSubtitleConnect, 3);
        sViewsWithIds.put(R.id.switchConnect, 4);
        sViewsWithIds.put(R.id.textTitlePrimary, 5);
        sViewsWithIds.put(R.id.textSubtitlePrimary, 6);
        sViewsWithIds.put(R.id.switchPrimary, 7);
    }

    public BinaryImageBindingImpl(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private BinaryImageBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        // Slots are reordered for the base constructor; for example, slot 4 (switchConnect) goes
        // first and slot 1 (toolbar) goes last.
        super(bindingComponent, view, (AppSwitch) objArr[4], (AppSwitch) objArr[7], (AppTextView) objArr[3], (AppTextView) objArr[6], (AppTextView) objArr[2], (AppTextView) objArr[5], (AppToolbar) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
