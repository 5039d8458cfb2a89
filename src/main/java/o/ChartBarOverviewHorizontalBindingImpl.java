/*
 * Data binding for a layout that holds one chart layout: the constructor tags the root view with
 * this binding, marks the binding dirty and schedules a rebind, and runBindings only clears the
 * dirty flags because it applies no variable to any view.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartBarOverviewHorizontalPresenter;

public final class ChartBarOverviewHorizontalBindingImpl extends ChartBarOverviewHorizontalBinding {
    /**
     * Any nonzero value makes hasPendingChanges report true; runBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    @Override
    public final void runBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ChartBarOverviewHorizontalBindingImpl(getCurrentName bindingComponent, View view) {
        // Collects one bound view from the root; the private constructor casts its first entry to
        // ChartLayout.
        this(bindingComponent, view, collectBoundViews(bindingComponent, view, 1, null, null));
    }

    @Override
    public final boolean onFieldChanged(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ChartBarOverviewHorizontalBindingImpl(getCurrentName bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, (ChartLayout) boundViews[0]);
        this.chartLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        scheduleRebind();
    }

    // Only variable id 20 (the presenter) is accepted.
    @Override
    public final boolean assignVariable(int variableId, Object variable) {
        if (20 != variableId) {
            return false;
        }
        AEChartBarOverviewHorizontalPresenter presenter = (AEChartBarOverviewHorizontalPresenter) variable;
        // A variable of another type passed under id 20 throws ClassCastException at the cast
        // above.
        return true;
    }
}
