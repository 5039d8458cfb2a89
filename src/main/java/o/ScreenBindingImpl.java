/*
 * Maps the layout's views into a two-slot array once and passes the rows container up to
 * ScreenBinding. It declares no variables and no observed fields, so a binding pass only clears
 * the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

/**
 * Binds the layout "screen" (the security settings screen): slot 1 is the container of the rows.
 * The layout has no sections, framed area or button, so those stay null.
 */
public final class ScreenBindingImpl extends ScreenBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The rows container's id is mapped to slot 1 of the bindings array.
        sViewsWithIds.put(R.id.itemsContainer, 1);
    }

    private long mDirtyFlags = -1;

    public ScreenBindingImpl(getCurrentName bindingComponent, View root) {
        // mapBindings fills an array of two slots, which is why the private constructor reads
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScreenBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null, null, null, null, (LinearLayout) bindings[1]);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
