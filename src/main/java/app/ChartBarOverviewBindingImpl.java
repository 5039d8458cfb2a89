/*
 * Data binding for a chart bar overview layout that holds one chart view and tracks pending work
 * in a single state flag, where any nonzero value means bindings are pending. The constructor tags
 * the root view with this binding and invalidates everything. executeBindings resets the flag to
 * zero, and hasPendingBindings reports whether it is nonzero. setVariable accepts only variable id
 * 20.
 */
package app;

import o.getCurrentName;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewPresenter;

public final class ChartBarOverviewBindingImpl extends ChartBarOverviewBinding {
    /**
     * Starts at -1, so the object counts as dirty until the constructor sets it to 2;
     * executeBindings clears it to 0.
     */
    private long state = -1;

    public ChartBarOverviewBindingImpl(getCurrentName component, View view) {
        // Asks mapBindings for one view slot, and the first element of the returned array becomes
        // the chart view.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ChartBarOverviewBindingImpl(getCurrentName component, View view, Object[] views) {
        super(component, view, (ChartView) views[0]);
        chartView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Every write and read of state happens under the object's lock, so hasPendingBindings
        // sees a consistent value across threads.
        synchronized (this) {
            state = 2;
        }
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 20 is the id of the presenter variable
        if (20 != variableId) {
            return false;
        }
        AEChartBarOverviewPresenter presenter = (AEChartBarOverviewPresenter) value;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            state = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0 == state) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }
}
