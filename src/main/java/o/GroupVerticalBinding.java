/*
 * Concrete binding whose root LinearLayout comes from mapBindings and which accepts one variable
 * id but binds nothing from it. The constructor tags the view with itself, marks the binding dirty
 * and requests a rebind. executeBindings then only clears the dirty flags, so hasPendingBindings
 * turns false.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class GroupVerticalBinding extends GroupHorizontalBinding {
    /**
     * Starts at -1 so every bit reads as dirty until the constructor narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public GroupVerticalBinding(getCurrentName bindingComponent, View view) {
        // Asks mapBindings for one bound view, the root LinearLayout at index 0, with null include
        // and id tables.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private GroupVerticalBinding(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        this.groupLayout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding so it can be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
    public final boolean setVariable(int i, Object obj) {
        boolean handled = false;
        // Only variable id 20 is claimed. Any non-null value for it must be an
        // AEGroupHorizontalPresenter, or the cast throws ClassCastException.
        if (20 != i) {
            return false;
        }
        AEGroupHorizontalPresenter presenter = (AEGroupHorizontalPresenter) obj;
        handled = true;
        return handled;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
