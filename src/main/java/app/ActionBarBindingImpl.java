/*
 * Concrete binding for the action bar layout. The constructor finds the single action view, tags
 * the root with this binding and requests a first bind. After that, executeBindings only clears
 * the pending bits.
 */
package app;

import o.ActionView;

import o.getCurrentName;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEActionBarPresenter;

public final class ActionBarBindingImpl extends ActionBarBinding {
    private long dirtyFlags = -1;

    public ActionBarBindingImpl(getCurrentName bindingComponent, View view) {
        // One view slot is mapped and no id table is passed, so index 0 of the returned array is
        // the action view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ActionBarBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ActionView) objArr[0]);
        this.actionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit value 2 marks the first bind as pending until executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted; any other id returns false, telling the caller it was
        // not handled.
        if (20 != i) {
            return false;
        }
        AEActionBarPresenter presenter = (AEActionBarPresenter) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
