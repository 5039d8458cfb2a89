package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PagerBinding extends PagerBindingBase {

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers in the bindings array from mapBindings: 0 is the root, 1 the pager, 2 the
        // indicator.
        VIEWS_WITH_IDS.put(R.id.pager, 1);
        VIEWS_WITH_IDS.put(R.id.pagerIndicator, 2);
    }

    private final LinearLayout root;

    /**
     * Non-zero means a rebind is pending. It stays -1 until the constructor sets it.
     */
    private long mDirtyFlags = -1L;

    public PagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PagerView) bindings[1], (PageIndicator) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the initial bind, so requestRebind schedules one executeBindings pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound variables, executing a bind only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }

}
