/*
 * Concrete binding for a layout with one BindingRef root. It maps exactly one view, tags each
 * passed view as belonging to this binding, and schedules a first rebind. It binds no variables
 * and watches no fields, so executeBindings only clears the dirty flag.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class FirebaseCommonKtxRegistrar extends FirebaseInitProvider {
    /**
     * Non-zero while bindings are pending; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public FirebaseCommonKtxRegistrar(getCurrentName bindingComponent, View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 1, null, null));
    }

    private FirebaseCommonKtxRegistrar(getCurrentName bindingComponent, View[] views, Object[] objects) {
        super(bindingComponent, views[0], (BindingRef) objects[0]);
        this.bindingRef.setTag(null);
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
