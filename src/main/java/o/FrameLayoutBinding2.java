/*
 * Binding for a layout whose only bound view is a FrameLayout, passed to ContainerBinding as
 * container. It has no variables and no observable fields. The constructor marks one pending bind
 * and requests a rebind, and executeBindings simply clears that mark.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class FrameLayoutBinding2 extends ContainerBinding {
    private long dirtyFlags;

    public FrameLayoutBinding2(getCurrentName bindingComponent, View root) {
        // One binding slot is mapped, with no include layouts and no id-to-index table, so
        // bindings[0] is the tagged FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBinding2(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((FrameLayout)bindings[0]));
        this.dirtyFlags = -1;
        // Clears the tag the layout used so mapBindings could locate the view.
        this.container.setTag(null);
        // Registers this binding on the root view so data binding can look it up again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // The flags are written under the same lock that hasPendingBindings and executeBindings
        // use to read them, so a pending bind is never missed.
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, even though nothing is stored.
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int arg1, Object arg2, int arg3) {
        return false;
    }
}
