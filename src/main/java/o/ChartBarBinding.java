/*
 * Binds a chart-bar layout whose only mapped view is its root. The binding keeps just a dirty-flag
 * word: the constructor sets it for a first pass, and executeBindings clears it without writing
 * anything to the view.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarCategoryPresenter;

public final class ChartBarBinding extends AbstractChartBarBinding {
    private long mDirtyFlags;

    public ChartBarBinding(getCurrentName localGEP, View root) {
        // With a count of 1 and no include or id tables, mapBindings yields a one-slot array, and
        // slot 0 becomes chartBar.
        this(localGEP, root, mapBindings(localGEP, root, 1, null, null));
    }

    private ChartBarBinding(getCurrentName localGEP, View root, Object[] bindings) {
        super(localGEP, root, (ChartBarLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.chartBar.setTag(null);
        // Tagging the root with this binding lets data-binding lookups from the view find it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the initial pass, and requestRebind then schedules executeBindings.
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0)
                return false;
            else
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is reported as set; every other id returns false.
        if (20 == variableId) {
            AEChartBarCategoryPresenter presenter = (AEChartBarCategoryPresenter) variable;
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never marks this binding dirty.
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }
}
