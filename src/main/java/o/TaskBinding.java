/*
 * Binds a layout with user-id and one-time-password fields to a Model and forwards button clicks
 * to it. Bit 2 of mDirtyFlags marks the initial pass and bit 1 marks a new model. The constructor
 * sets bit 2 and requests a rebind. executeBindings reads and clears the flags under the lock,
 * then attaches the click callback if bit 2 was set. A click calls onButtonClicked on whatever
 * model is set at that moment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import app.InputField;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class TaskBinding extends BindingBase implements ClickCallback.Listener {
    /**
     * Fills slots 2 to 5; mapBindings places the root frame in slot 0 and the button in slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View.OnClickListener mCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rootView, 2);
        sViewsWithIds.put(com.microblink.library.R.id.title, 3);
        sViewsWithIds.put(R.id.inputUserID, 4);
        sViewsWithIds.put(R.id.inputOtp, 5);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 20 is the binding variable id of the model
        if (20 == i) {
            setModel((Model) obj);
        } else {
            // Returning false tells the caller that this binding does not use the variable.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TaskBinding(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private TaskBinding(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (InputField) objArr[5], (InputField) objArr[4], (ActionButton) objArr[1], (ContentHolder) objArr[2], (FrameHolder) objArr[0], (TitleHolder) objArr[3]);
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id 1 comes back as the first argument of onCallbackClick, which ignores it.
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // This replaces the -1 set above, so only the initial-pass bit is pending.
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
    public final void setModel(Model model) {
        this.model = model;
        synchronized (this) {
            // executeBindings tests only bit 2, so a new model triggers no view update. Clicks
            // still reach the new model because the callback reads this.model at click time.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are read and reset in one locked step, so a flag set during this pass
            // stays pending for the next rebind.
            this.mDirtyFlags = 0;
        }
        Model model = this.model;
        // The click listener is attached only on the initial binding pass
        if ((j & 2) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // The field is copied into a local so the null check and the call both use the same model,
        // even if setModel runs between them.
        Model model = this.model;
        if (model != null) {
            model.onButtonClicked();
        }
    }
}
