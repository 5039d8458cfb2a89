/*
 * Data binding for the PIN screen. It finds nine views, attaches two checkbox listeners and one
 * click listener on the first bind, and routes their events to the current PinScreenHandler.
 * dirtyFlags bit 2 marks the initial bind, and bit 1 marks a handler change made through setLog.
 * Listeners read logData when an event fires, so replacing the handler takes effect without
 * reattaching them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PinBinding extends BaseBinding implements CheckedChangeCallback.Listener, ClickCallback.Listener {
    private static final SparseIntArray ID_TO_INDEX;

    static {
        // Maps untagged view ids to binding slots 4 to 8. Slots 0 to 3 are tagged views: the root
        // container, the two checkboxes and the button.
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.rootView, 4);
        ID_TO_INDEX.put(com.microblink.library.R.id.title, 5);
        ID_TO_INDEX.put(R.id.inputPin, 6);
        ID_TO_INDEX.put(R.id.inputConfirmPin, 7);
        ID_TO_INDEX.put(R.id.barrierFingerprint, 8);
    }

    private final View.OnClickListener clickListener;
    private final CompoundButton.OnCheckedChangeListener firstCheckedListener;
    private final CompoundButton.OnCheckedChangeListener secondCheckedListener;
    private long dirtyFlags = -1;

    public PinBinding(getCurrentName bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, PinBinding.ID_TO_INDEX));
    }

    private PinBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        // Slot 7 (inputConfirmPin) ends up in firstView and slot 6 (inputPin) in secondView,
        // because the base constructor stores its arguments by position.
        super(bindingComponent, root, (BarrierView) bindings[8],
                (CheckBoxView) bindings[1], (CheckBoxView) bindings[2],
                (PinInputView) bindings[7],
                (PinInputView) bindings[6],
                (DetectionMode) bindings[3],
                (JsonManagedReference) bindings[4],
                (RootContainerView) bindings[0],
                (TitleTextView) bindings[5]);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.button.setTag(null);
        this.thirdView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The integer given to each callback is the source id passed back to onCheckedChanged or
        // onClick. The first checkbox uses 1, the second uses 2 and the button uses 3.
        this.secondCheckedListener = new CheckedChangeCallback(this, 2);
        this.clickListener = new ClickCallback(this, 3);
        this.firstCheckedListener = new CheckedChangeCallback(this, 1);
        synchronized (this) {
            // The value 2 marks the initial bind, so the first executeBindings attaches the
            // listeners.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 20 is the handler. Any other id is rejected, and false is returned.
        if (20 == variableId) {
            this.setLog(((PinScreenHandler) variable));
            variableSet = true;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override  // o.BaseBinding
    public final void setLog(PinScreenHandler logData) {
        this.logData = logData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        // Property 20 is notified before the rebind request, matching the id accepted by
        // setVariable.
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind is kept for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PinScreenHandler logData = this.logData;
        // Listeners are attached only when bit 2 is set, which happens only on the pass after
        // construction. A handler change alone sets bit 1 and reattaches nothing.
        if ((dirty & 2) != 0) {
            this.firstCheckBox.setOnCheckedChangeListener(this.firstCheckedListener);
            this.secondCheckBox.setOnCheckedChangeListener(this.secondCheckedListener);
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override  // o.CheckedChangeCallback$Listener
    public final void onCheckedChanged(int sourceId, boolean isChecked) {
        // Source 1 goes to onFirstChecked and source 2 to onSecondChecked. Any other id is
        // ignored, as is any event while no handler is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PinScreenHandler logData = this.logData;
                if (logData != null) {
                    logData.onSecondChecked(isChecked);
                }
            }

            return;
        }

        PinScreenHandler handler = this.logData;
        if (handler != null) {
            handler.onFirstChecked(isChecked);
        }
    }

    @Override  // o.ClickCallback$Listener
    public final void onClick(int sourceId, View view) {
        // The source id is not checked, because the button's listener is the only click listener
        // created.
        PinScreenHandler handler = this.logData;
        if (handler != null) {
            handler.onButtonClicked();
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int arg, Object arg2, int arg3) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
