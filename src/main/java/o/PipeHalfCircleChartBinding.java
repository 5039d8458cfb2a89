/*
 * Data binding for a layout whose only bound view is a PipeHalfCircleChart, accepting a
 * half-circle presenter variable without applying anything to the chart. Construction maps the
 * root, marks the binding dirty and requests a rebind. executeBindings just clears the dirty
 * flags, so hasPendingBindings turns false after the first pass.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHalfCirclePresenter;

public final class PipeHalfCircleChartBinding extends AbstractPipeHalfCircleChartBinding
{
    private long mDirtyFlags;
    
    public PipeHalfCircleChartBinding(final getCurrentName bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }
    
    private PipeHalfCircleChartBinding(final getCurrentName bindingComponent, final View view, final Object[] array) {
        // The chart is slot 0 of the one-slot array mapBindings fills, since it is the layout's
        // root view.
        super(bindingComponent, view, (PipeHalfCircleChart)array[0]);
        this.mDirtyFlags = -1L;
        this.chart.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b;
        // Returns true only for variable id 20, after casting the value to the half-circle
        // presenter type, so a value of another type throws ClassCastException.
        if (20 == n) {
            final AEChartPipeHalfCirclePresenter presenter = (AEChartPipeHalfCirclePresenter)o;
            b = true;
        } else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
