/*
 * Binds a layout whose only mapped view is a Space root, and accepts variable id 20 as an
 * AEBroadcastReceiverPresenter. Construction stores the binding on the root under R.id.dataBinding
 * and sets dirtyFlags to 2 before MediaBrowserCompatSearchResultReceiver runs. read resets the
 * flags to 0, which turns hasPendingBindings false.
 */
package o;

import android.view.View;
import android.widget.Space;

import hr.telleza.android.ae.core.elements.AEBroadcastReceiverPresenter;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class VerticalSpacingBindingImpl extends HorizontalSpacingBinding {
    private final Space boundView;
    private long dirtyFlags = -1;

    public VerticalSpacingBindingImpl(getCurrentName component, View view) {
        // mapBindings with a count of 1 yields the root at index 0.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private VerticalSpacingBindingImpl(getCurrentName component, View view, Object[] objArr) {
        super(component, view);
        Space space = (Space) objArr[0];
        this.boundView = space;
        space.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Ids other than 20 return false. A value of the wrong type fails the cast with
        // ClassCastException, while null is accepted.
        if (20 != i) {
            return false;
        }
        // the variable is type-checked but not bound to any view
        AEBroadcastReceiverPresenter presenter = (AEBroadcastReceiverPresenter) obj;
        return true;
    }
}
