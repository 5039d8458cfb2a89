package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bar chart category element's binding (ChartBarBinding): its root, the chart bar.
 */
public abstract class AbstractChartBarBinding extends ViewDataBinding {
    public final ChartBarLayout chartBar;

    protected AbstractChartBarBinding(Object bindingComponent, View root, ChartBarLayout chartBar) {
        super(bindingComponent, root, 0);
        this.chartBar = chartBar;
    }
}
