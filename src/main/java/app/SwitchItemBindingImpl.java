/*
 * Data binding for a switch list item that connects two view events to the view model. The
 * constructor maps the inflated views into an array, hands them to the base binding, tags the root
 * view with this binding and creates a checked-change callback with ID 1 and a click callback with
 * ID 2. On the first executeBindings pass those callbacks are attached to the item container and
 * the switch. From then on a click calls the view model's onItemClick and a switch change calls
 * onSwitchChanged. Setting a view model marks it dirty and requests a rebind, but no view is
 * filled from it here.
 */
package app;

import o.StyledTextView;
import o.StyledImageView;
import o.ClickCallback;
import o.CheckedChangeCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.microblink.library.R;

public final class SwitchItemBindingImpl extends SwitchItemBinding implements CheckedChangeCallback.Listener, ClickCallback.Listener {
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private final View.OnClickListener clickListener;
    // Bit 1: view model changed; bit 2: listeners still have to be bound.
    private long dirtyFlags;

    static {
        // Maps view IDs to their indexes 3 to 9 in the array built by mapBindings; indexes 0 to 2
        // hold the root and the two containers whose tags the constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.image, 4);
        sparseIntArray.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.descriptionTitle, 5);
        sparseIntArray.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.descriptionInfo, 6);
        sparseIntArray.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dividerTop, 7);
        sparseIntArray.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textSwitch, 8);
        sparseIntArray.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dividerBottom, 9);
    }

    public SwitchItemBindingImpl(getCurrentName bindingComponent, View view) {
        // 10 is the length of the view array, covering indexes 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private SwitchItemBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        // Each array index is cast to the type the base constructor expects at that position, so
        // indexes must stay in step with VIEWS_WITH_IDS and the layout.
        super(bindingComponent, view, (StyledTextView) objArr[6], (StyledTextView) objArr[5], (View) objArr[9], (View) objArr[7], (StyledImageView) objArr[4], (ItemTextLayout) objArr[2], (ItemRootLayout) objArr[0], (ItemContentLayout) objArr[1], (StyledTextView) objArr[8], (StyledTextView) objArr[3]);
        this.dirtyFlags = -1;
        this.itemContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.textSwitch.setTag(null);
        // Stores this binding on the root view under the dataBinding ID so it can be found from
        // the view.
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // The IDs 1 and 2 are passed back to onCheckedChanged and onClick, which ignore them.
        this.checkedChangeListener = new CheckedChangeCallback(this, 1);
        this.clickListener = new ClickCallback(this, 2);
        // Leaves only bit 2 set, so the first executeBindings attaches the listeners; the lock
        // matches every other access to dirtyFlags.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 20 is the view model's variable ID; any other ID is refused with false.
        if (20 != i) {
            return false;
        }
        setViewModel((SwitchItemViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(SwitchItemViewModel switchItemViewModel) {
        this.viewModel = switchItemViewModel;
        synchronized (this) {
            // Bit 1 is set under the lock, then observers of property 20 are notified and a rebind
            // is scheduled.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and cleared under one lock, so changes made during the bind set fresh
        // bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SwitchItemViewModel switchItemViewModel = this.viewModel;
        // Listeners are attached only while bit 2 is set, and only the constructor sets it, so a
        // new view model does not attach them again.
        if ((j & 2) != 0) {
            this.itemContainer.setOnClickListener(this.clickListener);
            this.textSwitch.setOnCheckedChangeListener(this.checkedChangeListener);
        }
    }

    @Override
    public final void onCheckedChanged(int i, boolean z) {
        // The view model is read when the event fires, so the current one receives it and nothing
        // happens while it is null.
        SwitchItemViewModel switchItemViewModel = this.viewModel;
        if (switchItemViewModel != null) {
            switchItemViewModel.onSwitchChanged();
        }
    }

    @Override
    public final void onClick(int i, View view) {
        SwitchItemViewModel switchItemViewModel = this.viewModel;
        if (switchItemViewModel != null) {
            switchItemViewModel.onItemClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
