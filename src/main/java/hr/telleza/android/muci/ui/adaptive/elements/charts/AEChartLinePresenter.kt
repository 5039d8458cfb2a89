/*
 * Presents a line chart element by inflating the chart layout, configuring the chart and its axes
 * once in setupChart, and drawing series in renderData. setupChart must run before renderData,
 * because setupChart creates the x-axis renderer that renderData later gives the labels to. Each
 * input series becomes two chart series: the filled main line, and a one-point series that marks
 * the line's last value with a dot. After rendering, if the container holds more than one child,
 * its child at index 1 is removed on the UI thread.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import shared.BindingInflater
import o.ChartAxis
import o.ChartEntry
import shared.ChartUtils
import app.ChartData as ChartValues
import shared.ChartXAxis
import shared.ChartYAxis
import o.OptBoolean as ColorAlpha
import app.ColorResolver as ColorResources
import shared.DashEffects
import common.AEContext
import o.AbstractLineChartBinding as LineChartBinding
import shared.LineChartElement
import shared.LineChartValues
import shared.LineSeriesData
import shared.LineSeriesSet
import shared.LineSeriesSource
import shared.LineXAxisRenderer
import shared.LineYAxisRenderer
import app.TypefaceLoader

class AEChartLinePresenter(host: AEContext,
                           model: LineChartElement,
                           parent: ViewGroup) :
    AEChartAbstractPresenter<LineChartElement>(
        host,
        model,
        parent
    ) {

    /**
     * Inflated without attaching to the parent, and exposed to the base class through the binding
     * override below.
     */
    val chartBinding = BindingInflater.inflate<LineChartBinding>(
        LayoutInflater.from(host.context),
        R.layout.ae_element_chart_line_layout,
        parent,
        false
    )

    /**
     * Set in setupChart and read in renderData, so calling renderData first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var renderer: LineXAxisRenderer

    /**
     * Each renderData call appends one format per plotted value, in series order, so two series of
     * three values add six entries.
     */
    private val amountFormats = mutableListOf<AmountFormat>()

    override val binding: ViewDataBinding
        get() = chartBinding

    override fun setupChart() {
        // Description, right axis, legend, touch, drag, scaling and highlighting are all turned
        // off, so the chart only displays data; the empty no-data text leaves a blank area until
        // data arrives.
        chartBinding.chart.apply {
            description.enabled = false
            rightAxis.enabled = false
            legend.enabled = false
            setHighlightPerDragEnabled(false)
            setDragEnabled(false)
            setDrawGridBackground(false)
            setTouchEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            setNoDataText("")

            invalidate()
        }

        chartBinding.chart.xAxis.apply {
            typeface = TypefaceLoader.loadTypeface(
                chartBinding.chart.context, R.font.roboto_regular)
            textColor = ColorResources.getColor(chartBinding.chart.context, R.color.black)
            position = ChartXAxis.Position.BOTTOM
            setTextSize(11f)
            avoidLabelClipping = true
            drawAxisLine = false
        }

        // Only the left axis carries y values. Its labels sit inside the plot with the top label
        // hidden, there are about four labels over dashed 0.5dp grid lines, and its limits are
        // reset so they follow the data.
        chartBinding.chart.leftAxis.apply {
            typeface = TypefaceLoader.loadTypeface(chartBinding.chart.context, R.font.roboto_regular)
            labelPosition = ChartYAxis.LabelPosition.INSIDE_CHART
            drawTopLabel = false
            drawGridLines = true
            drawAxisLine = false
            drawLabels = true
            gridLineWidth = ChartUtils.dpToPx(0.5f)
            axisLineWidth = ChartUtils.dpToPx(1f)
            resetAxisMinimum()
            resetAxisMaximum()
            gridColor = Color.parseColor("#666666")
            textColor = ColorResources.getColor(chartBinding.chart.context, R.color.black)
            gridDashEffect = DashEffects.createDashEffect(chartBinding.chart.context)
            zeroLineColor = -1
            labelCount = 4
            forceLabels = false
        }

        chartBinding.chart.leftAxis.forceLabels

        // Both custom renderers use the left-axis transformer because every series is bound to the
        // left axis; the x renderer is kept in a field so renderData can pass it the labels.
        renderer = LineXAxisRenderer(
            chartBinding.chart.animator, chartBinding.chart.
            xAxis, chartBinding.chart.getTransformer(ChartAxis.AxisDependency.LEFT))

        chartBinding.chart.setRendererLeftYAxis(LineYAxisRenderer(chartBinding.chart.animator, chartBinding.chart.
            leftAxis, chartBinding.chart.getTransformer(ChartAxis.AxisDependency.LEFT)))
        chartBinding.chart.setXAxisRenderer(renderer)

        super.setupChart()
        chartBinding.chart.invalidate()
    }

    override fun renderData(data: ChartValues?) {
        data?.let {
            // The cast throws ClassCastException unless the data is LineChartValues; null data
            // skips drawing but still runs the container cleanup at the end.
            val chartData = it as LineChartValues

            val dataSets: MutableList<LineSeriesSource> = mutableListOf()
            var minimumY = 0f

            chartData.series.forEach { dataSet ->

                val values = ArrayList<ChartEntry>()

                // The index becomes the x value, so values 3, 5, -2 give entries (0,3), (1,5),
                // (2,-2) and lower minimumY to -2.
                for (i in dataSet.values.indices) {
                    val value = dataSet.values[i]
                    amountFormats.add(dataSet.amountFormat)
                    if (value.toFloat() < minimumY) {
                        minimumY = value.toFloat()
                    }
                    values.add(ChartEntry(i.toFloat(), value.toFloat()))
                }

                val mainLineDataSet = LineSeriesSet(values, "").apply {
                    setColor(Color.parseColor(dataSet.color))
                    axisSide = ChartAxis.AxisDependency.LEFT
                    highlightEnabled = false
                    // Null or unmatched modes fall back to horizontal bezier, so
                    // "lineMode/STEPPED" gives STEPPED but plain "STEPPED" does not.
                    mode = when (dataSet.lineMode) {
                        "lineMode/CUBIC_BEZIER" -> LineSeriesSet.Mode.CUBIC_BEZIER
                        "lineMode/LINEAR" -> LineSeriesSet.Mode.LINEAR
                        "lineMode/STEPPED" -> LineSeriesSet.Mode.STEPPED
                        else -> {
                            LineSeriesSet.Mode.HORIZONTAL_BEZIER
                        }
                    }
                    drawCircleHole = false
                    drawCircles = false
                    drawHighlightLines = false
                    drawFilled = true
                    fillAlpha = 200
                    lineWidth = ChartUtils.dpToPx(2f)
                }

                // End of line color
                val endLineDataSet = LineSeriesSet(listOf(values[values.lastIndex]), "").apply {
                    // The series must hold at least one value, since the dot series is built from
                    // its last entry. The dot color comes from endColor, otherwise from a resource
                    // color, otherwise from a fixed fallback when host.context is null.
                    val endColor = dataSet.endColor
                    val endDotColor = when {
                        endColor != null -> {
                            Color.parseColor(endColor)
                        }
                        else -> {
                            host.context?.let { context ->
                                ColorResources.getColor(
                                    context,
                                    R.color.circle_end_dot_color
                                )
                            } ?: Color.parseColor("#FFFFFF")
                        }
                    }
                    // Any default circle colors are replaced, so the single dot uses only
                    // endDotColor.
                    if (circleColors == null) {
                        circleColors = ArrayList()
                    }
                    circleColors.clear()
                    circleColors.add(endDotColor)
                    circleHoleColor = endDotColor
                    circleRadius = ChartUtils.dpToPx(4f)
                    drawCircles = true
                }

                // The main line's color passed to ColorAlpha.withAlpha with 127 becomes the top of
                // a top-to-bottom gradient that runs toward a fixed faint color.
                val gradientColor = ColorAlpha.withAlpha(mainLineDataSet.getColor(), 127)

                // gradient fill
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(gradientColor, Color.parseColor("#0DD8D8D8")))
                // When ChartUtils.getSdkInt reports 18 or more, the gradient drawable fills the
                // area; otherwise a flat fill color is used and the drawable is cleared.
                if (ChartUtils.getSdkInt() >= 18) {
                    mainLineDataSet.fillDrawable = gradientDrawable
                } else {
                    mainLineDataSet.fillColor = gradientColor
                    mainLineDataSet.fillDrawable = null
                }

                // Each main line is added before its end dot, so two input series give the order
                // main, dot, main, dot.
                dataSets.add(mainLineDataSet)

                dataSets.add(endLineDataSet)
            }

            // set labels
            renderer.setLabels(chartData.labels)

            chartBinding.chart.run {
                // create a data object with the data sets
                val data = LineSeriesData(dataSets).apply {
                    // Value text is hidden on every series, including the end-dot series.
                    for (series in dataSetList) {
                        series.setDrawValues(false)
                    }
                }

                if (minimumY > 0) {
                    leftAxis.setAxisMinimum(minimumY)
                }

                // set data
                setData(data)

                // The dp offsets are converted to pixels using the display density, so at density
                // 2 the top is 88px, the right 12px and the bottom 30px; the left stays 0 because
                // the y labels are drawn inside the chart.
                val offsetTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, context.resources.displayMetrics)
                val offsetRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics)
                val offsetLeft = 0f
                val offsetBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics)

                setViewPortOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom)

                invalidate()
            }
        }

        // Runs even when data is null, and only when host.activity is available; posting to the UI
        // thread makes the view removal happen there whatever thread renderData was called on.
        host.activity?.runOnUiThread {
            if (chartBinding.container.childCount > 1) {
                chartBinding.container.removeViewAt(1)
            }
        }
    }

    companion object
}
