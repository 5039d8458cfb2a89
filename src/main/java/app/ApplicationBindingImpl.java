/*
 * Binds a layout whose only mapped view is a FrameLayout root, which it passes up as the
 * container. One dirty-flag word starts as pending, is cleared by read() and is checked by
 * hasPendingBindings(); setVariable accepts any id, and field changes are ignored.
 */
package app;

import o.getCurrentName;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ApplicationBindingImpl extends ApplicationLayoutBinding {
    private long dirtyFlags = -1;

    public ApplicationBindingImpl(getCurrentName bindingComponent, View view) {
        // mapBindings gets one slot because only the root is mapped; with no id table passed, slot
        // 0 holds that root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ApplicationBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[0]);
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets one pending bit, so hasPendingBindings reports true until read() resets it.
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
