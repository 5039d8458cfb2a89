/*
 * Generated data binding for a segmented scan group layout that finds three views and the root by
 * id and passes them to its superclass. Pending work is tracked in a dirty-flag word. Construction
 * marks the bindings dirty and requests a rebind, and executeBindings only clears the flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

import hr.telleza.android.muci.ae.adaptive.elements.groups.AEGroupSegmentedScanPresenter;

public final class SegmentedScanBindingImpl extends SegmentedScanGroupBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ScanRootLayout mRootView;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // view.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container, 2);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.segmentedScan, 3);
    }

    public SegmentedScanBindingImpl(getCurrentName bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SegmentedScanBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (ScanScrollView) bindings[1], (SegmentedScanView) bindings[3]);
        // Starts with every bit set, then is narrowed to one bit under the lock before the rebind
        // is requested.
        mDirtyFlags = -1;
        mRootView = (ScanRootLayout) bindings[0];
        mRootView.setTag(null);
        // Tags the root so that the binding can be looked up from its view.
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 20 is accepted and reported as set. Any other id returns false.
        if (20 == variableId) {
            variableSet = true;
            AEGroupSegmentedScanPresenter presenter = (AEGroupSegmentedScanPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
