/*
 * Binds a layout whose only view is a Space. The constructor maps that single view, tags the root
 * with this binding, marks it dirty and requests a rebind. setVariable accepts only variable id
 * 20, casting the value without storing it. executeBindings just clears the flags, so binding
 * changes no views.
 */
package o;

import android.view.View;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEValueHolderPresenter;

public final class SpaceBinding extends common.ValueHolderBinding {
    private long dirtyFlags = -1;
    private final Space space;

    public SpaceBinding(getCurrentName bindingComponent, View view) {
        // One view and no id map, so views[0] is the Space at the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private SpaceBinding(getCurrentName bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        this.space = (Space) views[0];
        this.space.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int i, Object obj) {
        if (20 != i) {
            return false;
        }
        // A value of the wrong type throws ClassCastException here.
        AEValueHolderPresenter presenter = (AEValueHolderPresenter) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
