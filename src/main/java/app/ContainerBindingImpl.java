/*
 * Binds the FrameLayout-rooted container layout through the ContainerBinding constructor that
 * fills container and leaves spillOverflow null. Dirty state is one flag word: construction sets
 * it to 1, read() clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app;

import o.getCurrentName;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ContainerBindingImpl extends ContainerBinding {
    private long dirtyFlags = -1;

    public ContainerBindingImpl(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ContainerBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[0]);
        // Clears the root's tag once mapping is done; the binding itself is then stored under
        // R.id.dataBinding, so it can be looked up from the view.
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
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
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
