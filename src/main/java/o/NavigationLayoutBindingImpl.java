/*
 * Concrete data binding for a navigation layout. It maps a root RelativeLayout, a navigation
 * container and a bottom navigation bar out of the inflated view. A dirty-flag word tracks whether
 * a rebind is pending: the constructor marks it dirty and requests a rebind, and executeBindings
 * only clears it because nothing is bound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class NavigationLayoutBindingImpl extends NavigationLayoutBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0, read below as the root
     * layout, is not listed here.
     */
    private static final SparseIntArray SPARSE_INDEXES = new SparseIntArray();

    static {
        SPARSE_INDEXES.put(R.id.navigationContainer, 1);
        SPARSE_INDEXES.put(R.id.bottomNavigation, 2);
    }

    public NavigationLayoutBindingImpl(getCurrentName component, View root) {
        // Three slots: the root plus the two mapped ids.
        this(component, root, mapBindings(component, root, 3, null, SPARSE_INDEXES));
    }
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    private NavigationLayoutBindingImpl(getCurrentName component, View view, Object[] bindings) {
        super(component, view, (BottomNavigationBar) bindings[2], (NavigationContainer) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the initial -1 with 2 before requestRebind, so hasPendingBindings reports
            // true until executeBindings resets the flags to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (20 != variableId) {
            return false;
        }
        // The value is only type-checked; nothing is bound from it.
        TabRoot tabRoot = (TabRoot) value;
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int fieldId2) {
        return false;
    }
}
