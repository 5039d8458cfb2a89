/*
 * Data binding that keeps a title view, an action view, a button and a label in step with an
 * enabled Boolean and a digital wallet presenter. setVariable stores either value, sets a dirty
 * bit and requests a rebind, and executeBindings then clears the bits under the lock and updates
 * only the views those bits touch. The title text comes from the presenter's labels, with the true
 * or false text picked by the enabled value. Click listeners are attached on the first bind.
 */
package o;

import android.view.View;

import hr.telleza.android.ae.core.elements.AEAbstractPresenter;
import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletPresenter;

public final class DigitalWalletBinding extends DigitalWalletBindingBase implements OnClickListenerImpl.Listener {

    private final ActionButton button;
    private final StyledTextView label;
    /**
     * Bits of pending change: 1 is enabled, 2 is the presenter and 4 is the initial bind. The bits
     * 8, 0x10, 0x20 and 0x40 are only ever added to the local snapshot inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;

    public DigitalWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Views are taken from the four mapped bindings by index, and the root is tagged with this
     * binding. Setting flag 4 makes the first executeBindings attach the listeners and apply the
     * initial state.
     */
    private DigitalWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StyledTextView) bindings[2], (StyledImageView) bindings[1]);
        this.actionView.setTag(null);
        this.button = (ActionButton) bindings[0];
        this.button.setTag(null);
        this.label = (StyledTextView) bindings[3];
        this.label.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The action view's listener reports source id 2 to onChange, and the button's listener
        // reports id 1.
        this.callback1 = new OnClickListenerImpl(this, 2);
        this.callback2 = new OnClickListenerImpl(this, 1);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 is the enabled variable and id 20 is the presenter. Any other id is left unset and
        // reported as false.
        boolean found = true;
        switch(variableId) {
            // enabled
            case 6:
                this.enabled = (Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                return found;
            // digitalWalletPresenter
            case 20:
                this.digitalWalletPresenter = (AEDigitalWalletPresenter) variable;
                synchronized(this) {
                    mDirtyFlags |= 2;
                }
                notifyPropertyChanged(20);
                super.requestRebind();
                return found;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isEnabled;
        boolean enabledBoolean;
        boolean enabledInverse;
        Boolean enabled;
        AEAbstractPresenter presenter;
        // The flags are read and reset under the lock, so a change made while binding sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        enabled = this.enabled;
        presenter = digitalWalletPresenter;
        boolean enabledUnboxed = false;
        long dirtyEnabledOrPresenter = dirtyFlags & 7L;
        // 0x40 marks a non-null enabled and 0x20 a null one. Only 0x40 leads to a label being
        // chosen below.
        if (dirtyEnabledOrPresenter != 0) {
            if (enabled != null) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
            if (dirtyEnabledOrPresenter != 0) {
                if (isEnabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: setting enabled to TRUE gives flags 1, then 0x41, then 0x51 here. The true
            // text is then read, and the action view is bound with enabledInverse set to false.
            if ((dirtyFlags & 5L) != 0) {
                if (enabled == null) {
                    enabledBoolean = false;
                } else {
                    enabledBoolean = enabled;
                }
                if ((dirtyFlags & 0x40L) != 0){
                    if (enabledBoolean) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
                enabledInverse = !enabledBoolean;
            } else {
                enabledInverse = false;
                enabledBoolean = false;
            }
        } else {
            enabledInverse = false;
            enabledBoolean = false;
            isEnabled = false;
        }
        long dirtyEnabledLabel = dirtyFlags & 0x40L;
        if (dirtyEnabledLabel != 0) {
            if (enabled != null) {
                enabledUnboxed = enabled;
            }
            if (dirtyEnabledLabel != 0) {
                if (enabledUnboxed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            enabledBoolean = enabledUnboxed;
        }
        TextValue labelTrueLabel;
        TextValue labelFalseLabel;
        // Labels are fetched only when a true or false text was chosen. A null presenter leaves
        // both texts null.
        if ((dirtyFlags & 0x18L) != 0) {
            Labels labelsObject;
            if (presenter != null) {
                labelsObject = (Labels) presenter.labels;
            } else {
                labelsObject = null;
            }
            labelFalseLabel = (dirtyFlags & 8L) != 0 && labelsObject != null ? labelsObject.falseText : null;
            labelTrueLabel = (dirtyFlags & 0x10L) != 0 && labelsObject != null ? labelsObject.trueText : null;
        } else {
            labelTrueLabel = null;
            labelFalseLabel = null;
        }
        TextValue labelLabel;
        if ((dirtyFlags & 0x40L) != 0) {
            if (enabledBoolean) {
                labelLabel = labelTrueLabel;
            } else {
                labelLabel = labelFalseLabel;
            }
        } else {
            labelLabel = null;
        }
        long dirtyLabel = dirtyFlags & 7L;
        // When enabled is null, isEnabled is false and the title text is cleared.
        if (dirtyLabel == 0 || !isEnabled) {
            labelLabel = null;
        }
        // Bit 4 is only ever set by the constructor, so the listeners are attached once.
        if ((dirtyFlags & 4L) != 0) {
            this.actionView.setOnClickListener(this.callback1);
            this.button.setOnClickListener(this.callback2);
        }
        if ((dirtyFlags & 5L) != 0) {
            // The action view gets the inverse of enabled, while the label receives the raw
            // Boolean, which may be null.
            BindingAdapters.setEnabled(this.actionView, enabledInverse);
            BindingAdapters.setEnabled(this.label, enabled);
        }
        if (dirtyLabel != 0) {
            BindingAdapters.bindText(this.titleView, labelLabel);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as unhandled.
        switch (index) {
            default:
                return false;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onChange(int sourceId) {
        switch (sourceId) {
            case 1: {
                AEDigitalWalletPresenter presenter = digitalWalletPresenter;
                return;
            }
            case 2: {
                AEDigitalWalletPresenter presenter = digitalWalletPresenter;
                return;
            }
        }
    }
}
