/*
 * Concrete binding for the days and time layout with no bound variables. The constructor maps
 * three views, keeps the root linear layout, tags the root with this binding and sets one dirty
 * bit, which executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SettingsV3JsonTransform extends SettingsSpiCall {
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout container;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // days uses the app's resource id, and time uses the imported resource class's.
        sparseIntArray.put(R.id.days, 1);
        sViewsWithIds.put(com.microblink.library.R.id.time, 2);
    }

    public SettingsV3JsonTransform(getCurrentName component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private SettingsV3JsonTransform(getCurrentName component, View view, Object[] bindingsToProcess) {
        // Slot 1 becomes days and slot 2 becomes time, matching the base constructor's order.
        super(component, view, (LabelView) bindingsToProcess[1], (LabelView) bindingsToProcess[2]);
        // This -1 is replaced by 1 just below, before requestRebind runs.
        this.dirtyFlags = -1;
        LinearLayout container = (LinearLayout) bindingsToProcess[0];
        this.container = container;
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
