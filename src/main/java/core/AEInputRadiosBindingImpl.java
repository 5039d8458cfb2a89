/*
 * Connects a radio group to an AEInputRadiosPresenter using generated data binding. Construction
 * maps the inflated views into three binding slots, marks a first pass as pending and asks for a
 * rebind. That pass attaches a listener to the radio group. Each checked change then hides the
 * error view and hands the presenter the option stored under the checked id. The presenter itself
 * arrives later through setVariable.
 */
package core;

import o.MessageTextView;
import o.CheckedChangeCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter;

public final class AEInputRadiosBindingImpl extends AEInputRadiosBinding implements CheckedChangeCallback.Listener {
    /**
     * Views that have an id but no binding expression; textError is placed in slot 2 of the array
     * that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RadioGroup.OnCheckedChangeListener mCheckedChangeListener;
    private long mDirtyFlags;

    public AEInputRadiosBindingImpl(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.textError, 2);
    }

    private AEInputRadiosBindingImpl(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (RadioGroup) bindings[1], (MessageTextView) bindings[2]);
        // The -1 is replaced at once by 2, so the only pending bit after construction is the one
        // that attaches the listener.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.radioGroup.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // One callback object is kept for the life of the binding and attached once by
        // executeBindings.
        this.mCheckedChangeListener = new CheckedChangeCallback(this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20, the presenter, is accepted; any other id returns false so callers
        // know it was not taken.
        if (20 != i) {
            return false;
        }
        this.presenter = (AEInputRadiosPresenter) obj;
        synchronized (this) {
            // Bit 1 records a new presenter, but executeBindings does no work for it:
            // onCheckedChanged reads the presenter field directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock, so a change that arrives while
            // binding runs sets fresh bits and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AEInputRadiosPresenter presenter = this.presenter;
        // the checked-change listener is attached only on the first binding pass
        if ((dirtyFlags & 2) != 0) {
            this.radioGroup.setOnCheckedChangeListener(this.mCheckedChangeListener);
        }
    }

    @Override
    public final void onCheckedChanged(int i) {
        AEInputRadiosPresenter presenter = this.presenter;
        if (presenter != null) {
            // 8 is View.GONE, so a previous error message disappears as soon as the user picks an
            // option.
            presenter.binding.errorView.setVisibility(8);
            presenter.onOptionSelected(presenter.optionsById.get(Integer.valueOf(i)));
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
