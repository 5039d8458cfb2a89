/*
 * Data binding for a layout with a tab view and a pager under a LinearLayout root. It accepts a
 * presenter variable but binds nothing from it. Its only state is one dirty flag, set at
 * construction and cleared by the first read.
 */
package common;

import o.PagerView;
import o.TabsView;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupTabsPresenter;

public final class TabsBinding extends AbstractTabsBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public TabsBinding(getCurrentName bindingComponent, View view) {
        // Three slots: the root at 0, the tabs at 1 and the pager at 2, as listed in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TabsBinding(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayout) objArr[0], (TabsView) objArr[1], (PagerView) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 only marks that the first read is pending; read() clears it and binds nothing.
            this.mDirtyFlags = 2;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (20 != i) {
            return false;
        }
        // The cast throws ClassCastException for a wrong type, but the presenter is neither stored
        // nor bound, and id 20 still returns true.
        AEGroupTabsPresenter aEGroupTabsPresenter = (AEGroupTabsPresenter) obj;
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so after the first read the binding never becomes dirty again.
        return false;
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
