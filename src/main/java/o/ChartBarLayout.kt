package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the bar chart category element's layout, as its binding (AbstractChartBarBinding) holds it. */
open class ChartBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
