/*
 * Data binding for a session layout that ties two buttons to a SessionViewModel. Clicks go through
 * ClickCallback instances to onCallbackClick, which calls the view model, and the buttons' enabled
 * state follows isActionEnabled. Dirty flags record the work for executeBindings: the constructor
 * sets bit 2 so the first pass installs the click listeners, and setViewModel sets bit 1. Variable
 * id 20 is the view model in both setVariable and notifyPropertyChanged.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.microblink.library.R;

public final class SessionBindingImpl extends SessionBinding implements ClickCallback.Listener {

    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean buttonsEnabled;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SessionViewModel viewModel = mViewModel;
        boolean defaultEnabled = false;
        // Masking with 3 lets either bit trigger the enabled update, so the first pass sets it
        // too, to false when no view model is bound.
        long viewModelDirty = dirtyFlags & 3L;
        boolean actionEnabled;
        if (viewModelDirty != 0L && viewModel != null) {
            actionEnabled = viewModel.isActionEnabled();
        } else {
            actionEnabled = false;
        }

        // Listeners are installed only on the pass after construction; a later setViewModel sets
        // bit 1 only and leaves them in place.
        if ((dirtyFlags & 2L) != 0L) {
            primaryButton.setOnClickListener(mCallback1);
            secondaryButton.setOnClickListener(mCallback2);
        }

        if (viewModelDirty != 0L) {
            buttonsEnabled = defaultEnabled;
            if (actionEnabled) {
                buttonsEnabled = true;
            }

            ViewBindingAdapters.setEnabled(primaryButton, buttonsEnabled);
            ViewBindingAdapters.setEnabled(secondaryButton, buttonsEnabled);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (20 == variableId) {
            setViewModel((SessionViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.title, 3);
        ids.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textNumberOfOrders, 4);
        ids.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.listDetails, 5);
    }

    public SessionBindingImpl(getCurrentName bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SessionBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppView) bindings[2],
                (AppTextView) bindings[1], (RecyclerView) bindings[5],(DescriptionView) bindings[0],
                (AppTextView) bindings[4], (AppTextView) bindings[3]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.infoView.setTag(null);
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // Source id 2 drives the primary button and id 1 the secondary button; onCallbackClick
        // routes on these ids.
        mCallback1 = new ClickCallback(this, 2);
        this.mCallback2 = new ClickCallback(this, 1);
        synchronized (this) {
            // This replaces the -1 from the field initializer, so the first executeBindings sees
            // only bit 2.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(SessionViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        SessionViewModel viewModel;
        // An id other than 1 or 2 does nothing, and so does a click while no view model is bound.
        if (sourceId != 1) {
            if (sourceId == 2 && (viewModel = super.mViewModel) != null) {
                viewModel.onPrimaryClick();
            }
        } else {
            viewModel = super.mViewModel;
            if (viewModel != null) {
                viewModel.onSecondaryClick();
            }
        }

    }
}
