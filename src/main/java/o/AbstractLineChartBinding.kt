package o

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding

/** The binding of the line chart element's layout: the container, its chart and the progress shown until data comes. */
abstract class AbstractLineChartBinding(
    bindingComponent: Any?, root: View,
    @JvmField val chart: LineChart,
    @JvmField val container: FrameLayout,
    @JvmField val progress: ProgressBar
) : ViewDataBinding(bindingComponent, root, 0)
