/*
 * Data binding for a line chart layout made of a FrameLayout root that holds a LineChart and a
 * ProgressBar. It accepts a line chart presenter variable, and executeBindings only clears the
 * dirty flags, so the rebind requested during construction leaves nothing pending afterwards.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartLinePresenter;

public final class LineChartBinding extends AbstractLineChartBinding
{
    /**
     * Places the views with ids chart and progress at slots 1 and 2 of the array mapBindings
     * fills; slot 0 is the root.
     */
    private static final SparseIntArray VIEW_INDEXES;
    
    static {
        (VIEW_INDEXES = new SparseIntArray()).put(R.id.chart, 1);
        LineChartBinding.VIEW_INDEXES.put(R.id.progress, 2);
    }
    
    private long mDirtyFlags;
    
    public LineChartBinding(final getCurrentName bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, LineChartBinding.VIEW_INDEXES));
    }
    
    private LineChartBinding(final getCurrentName bindingComponent, final View view, final Object[] array) {
        // Argument slots must match VIEW_INDEXES: 1 is the chart, 0 the root container, 2 the
        // progress bar.
        super(bindingComponent, view, (LineChart)array[1], (FrameLayout)array[0], (ProgressBar)array[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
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
        // Only variable id 20 is accepted, and its value is cast to the line presenter type; other
        // ids return false.
        if (20 == n) {
            final AEChartLinePresenter presenter = (AEChartLinePresenter)o;
            b = true;
        } else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
