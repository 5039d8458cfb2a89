/*
 * Binding for a layout whose root is a FrameLayout: construction tags the root view with this
 * binding and requests one rebind, and executeBindings only clears the dirty flags.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ViewBindingImpl extends FrameLayoutBinding3 {
    /**
     * Starts with all bits set; the constructor resets it to 1 to mark the first bind as pending.
     */
    private long mDirtyFlags = -1;

    public ViewBindingImpl(getCurrentName component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ViewBindingImpl(getCurrentName component, View view, Object[] objArr) {
        super(component, view, (FrameLayout) objArr[0]);
        this.frameLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /** Binds an inflated activity_language_settings layout. */
    public static ViewBindingImpl bind(View view) {
        return new ViewBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
