/*
 * Data binding for a single group constraint layout. Dirty flags track whether a rebind is
 * pending. Only variable id 20, a group constraint presenter, is accepted, and the presenter is
 * not stored.
 */
package app;

import o.getCurrentName;

import android.view.View;

import hr.telleza.android.ae.core.elements.groups.AEGroupConstraintPresenter;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class GroupConstraintBindingImpl extends GroupConstraintBinding {
    private long dirtyFlags;

    public GroupConstraintBindingImpl(getCurrentName dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    /**
     * mapBindings was asked for one bound view, which becomes the layout at index 0.
     */
    private GroupConstraintBindingImpl(getCurrentName dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (GroupConstraintLayout) objArr[0]);
        this.dirtyFlags = -1;
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flags to 2 marks the binding dirty, so hasPendingBindings reports true
            // until read resets them to zero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean read(int i, Object obj) {
        // Any other variable id returns false, telling the caller this binding does not handle it.
        if (20 != i) {
            return false;
        }
        AEGroupConstraintPresenter presenter = (AEGroupConstraintPresenter) obj;
        return true;
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        // No observed field changes are tracked, so nothing here triggers a rebind.
        return false;
    }
}
