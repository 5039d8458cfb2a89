package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the bubble chart element: the chart is the layout's root. It observes no
 * fields.
 */
public abstract class AbstractBubbleChartBinding extends ViewDataBinding {
    public final BubbleChart chart;

    protected AbstractBubbleChartBinding(Object bindingComponent, View root, BubbleChart chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
