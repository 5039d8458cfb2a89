/*
 * Binds a discounts header layout to a DiscountsViewModel. The constructor maps the layout's views
 * into five slots and marks everything dirty. The first executeBindings then attaches a click
 * listener, and clicks are forwarded to the view model's onHeaderClick. A long bit mask, guarded
 * by synchronizing on this, records which parts still need rebinding.
 */
package core;

import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public final class DiscountsHeaderBindingImpl extends DiscountsHeaderBinding implements ClickCallback.Listener {
    /**
     * Gives the binding-array slot for each view id found by id; slots 0 and 1 are filled from
     * tagged views instead.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    private final View.OnClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.image, 3);
        VIEWS_WITH_IDS.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.description, 4);
    }

    public DiscountsHeaderBindingImpl(getCurrentName dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private DiscountsHeaderBindingImpl(getCurrentName dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextItemView) objArr[4], (ImageView) objArr[3], (SimpleToolbarView) objArr[1], (AppBarView) objArr[0], (TextItemView) objArr[2]);
        // Bit 2 marks the initial bind and bit 1 a view model change. The -1 is replaced with 2
        // below before the first rebind is requested.
        this.dirtyFlags = -1;
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.actionView.setTag(null);
        this.containerView.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // The callback id 1 is passed back as the first argument of onCallbackClick.
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // 20 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id is left unhandled and reported with false.
        if (20 != i) {
            z = false;
        } else {
            setViewModel((DiscountsViewModel) obj);
        }
        return z;
    }

    @Override
    public final void setViewModel(DiscountsViewModel discountsViewModel) {
        this.viewModel = discountsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags together means a change flagged during this pass
            // triggers a fresh pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiscountsViewModel discountsViewModel = this.viewModel;
        // Bit 2 is only set by the constructor, so the listener is attached once
        if ((j & 2) != 0) {
            this.actionView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        DiscountsViewModel discountsViewModel = this.viewModel;
        // A click that arrives before any view model is set is ignored.
        if (discountsViewModel != null) {
            discountsViewModel.onHeaderClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }
}
