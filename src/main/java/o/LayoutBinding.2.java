/*
 * Binds a layout with an OTP button and a sign-in button to an ActionHandler. The constructor maps
 * the child views, marks bit 2 dirty and requests a rebind, and executeBindings then attaches both
 * click listeners. Each listener calls onCallbackClick with its own id, and that method uses the
 * handler current at click time, so setHandler needs no listener re-attachment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class LayoutBinding extends BaseLayoutBinding implements BindingClickListener.Listener {
    /**
     * Maps view ids to their slots in the seven-entry bindings array handed to the base
     * constructor; slots 0 to 2 have no entry here.
     */
    private static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    /**
     * Bit 1 records a handler change and bit 2 the pending listener setup; it starts with all bits
     * set and is only touched under synchronized (this).
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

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
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 20 is the binding variable id for the handler, the same id setHandler passes to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setHandler((ActionHandler) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        ID_INDEX_MAP.put(R.id.title, 3);
        ID_INDEX_MAP.put(R.id.image, 4);
        ID_INDEX_MAP.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.errorMessage, 5);
        ID_INDEX_MAP.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.chooseOptionText, 6);
    }

    public LayoutBinding(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, ID_INDEX_MAP));
    }

    private LayoutBinding(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextWidget) bindings[6], (TextWidget) bindings[5], (TextWidget) bindings[1], (ImageWidget) bindings[4], (LayoutWidget) bindings[0], (ButtonWidget) bindings[2], (TextWidget) bindings[3]);
        this.mMaterialOTPButton.setTag(null);
        this.mContainer.setTag(null);
        this.mMaterialSignInButton.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // Id 2 leads to onSignInClicked and id 1 to onOtpClicked in onCallbackClick.
        this.mCallback1 = new BindingClickListener(this, 2);
        this.mCallback2 = new BindingClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setHandler(ActionHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock and acted on after it, so a change made
            // meanwhile marks the binding dirty again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionHandler handler = this.mHandler;
        // Only bit 2 is acted on; bit 1 alone changes nothing here because the listeners read
        // mHandler when clicked.
        if ((dirtyFlags & 2) != 0) {
            this.mMaterialOTPButton.setOnClickListener(this.mCallback2);
            this.mMaterialSignInButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            ActionHandler handler = this.mHandler;
            // With no handler set, the click is ignored.
            if (handler != null) {
                handler.onSignInClicked();
                return;
            }
            return;
        }
        ActionHandler handler = this.mHandler;
        if (handler != null) {
            handler.onOtpClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
