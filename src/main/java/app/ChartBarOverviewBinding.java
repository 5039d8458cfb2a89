package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the bar overview chart element: the chart is the layout's root. It
 * observes no fields.
 */
public abstract class ChartBarOverviewBinding extends ViewDataBinding {
    public final ChartView chartView;

    protected ChartBarOverviewBinding(Object bindingComponent, View root, ChartView chartView) {
        super(bindingComponent, root, 0);
        this.chartView = chartView;
    }
}
