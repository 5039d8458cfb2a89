/*
 * Binds a layout whose only mapped view is a LinearLayout root, and accepts variable id 20 as an
 * AEGroupAsyncPresenter. Construction tags the root with this binding, sets dirtyFlags to 2 under
 * the instance lock and then calls MediaBrowserCompatSearchResultReceiver. After that, read clears
 * the flags and hasPendingBindings reports whether any remain.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class HorizontalSpacingBindingImpl extends GroupSpacingBinding {
    private final LinearLayout boundView;
    /**
     * Any nonzero value counts as pending, and within this class only the constructor and read
     * write it.
     */
    private long dirtyFlags = -1;

    public HorizontalSpacingBindingImpl(getCurrentName component, View view) {
        // With a count of 1, mapBindings returns an array whose element 0 is the root, which the
        // private constructor casts to LinearLayout.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private HorizontalSpacingBindingImpl(getCurrentName component, View view, Object[] objArr) {
        super(component, view);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.boundView = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Uses the same lock as hasPendingBindings and read, so they see the value 2.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Other ids return false, meaning not handled. A value of another type throws
        // ClassCastException at the cast, while null is accepted.
        if (20 != i) {
            return false;
        }
        // the variable is type-checked but not bound to any view
        AEGroupAsyncPresenter presenter = (AEGroupAsyncPresenter) obj;
        return true;
    }
}
