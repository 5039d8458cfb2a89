/*
 * Binds a layout whose only mapped view is a Space root, and accepts variable id 24 as a
 * SpacingPresenter. The constructor tags the root with this binding and marks dirtyFlags as 2
 * before calling MediaBrowserCompatSearchResultReceiver. After that, read zeroes the flags, and
 * hasPendingBindings returns true only while they are nonzero.
 */
package o;

import android.view.View;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SpacingBindingImpl extends SpaceBinding {
    private final Space boundView;
    private long dirtyFlags = -1;

    public SpacingBindingImpl(getCurrentName component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private SpacingBindingImpl(getCurrentName component, View view, Object[] objArr) {
        super(component, view);
        Space space = (Space) objArr[0];
        this.boundView = space;
        space.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock that hasPendingBindings and read also take.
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
        // Any other id is reported as not handled. A non-SpacingPresenter value throws
        // ClassCastException, while null passes.
        if (24 != i) {
            return false;
        }
        // the variable is type-checked but not bound to any view
        SpacingPresenter presenter = (SpacingPresenter) obj;
        return true;
    }
}
