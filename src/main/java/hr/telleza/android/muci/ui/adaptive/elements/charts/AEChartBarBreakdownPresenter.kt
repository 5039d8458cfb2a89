/*
 * Draws a bar chart in which each group of the grouped chart data becomes one bar with a primary
 * and a secondary color, labelled on the bottom axis by its group label. The layout is inflated at
 * construction. bind configures the chart view and its axes, installs a breakdown bar renderer,
 * and only then calls the base bind. The base bind renders the model's data and may later render
 * data loaded in the background. renderData turns groups into points, pads short charts to seven
 * columns and scales the left axis to the tallest bar.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.util.LinkedList
import kotlin.math.ceil
import common.AEContext
import common.AxisLabelFormatter
import common.BarBreakdownChartBinding
import common.BarBreakdownElement
import common.BarPoint
import common.BarSeries
import common.BarSeriesData
import common.BindingInflater
import common.BreakdownBarRenderer
import app.ChartData
import common.ColorResolver
import common.DashedLineStyle
import common.DisplayUtils
import common.Fonts
import common.GroupedChartData
import common.HorizontalAxis
import common.VerticalAxis

/**
 * Presenter that renders a breakdown bar chart.
 *
 */
class AEChartBarBreakdownPresenter(owner: AEContext, model: BarBreakdownElement, container: ViewGroup) : AEChartAbstractPresenter<BarBreakdownElement>(owner, model, container) {

    override lateinit var binding: BarBreakdownChartBinding

    private lateinit var leftAxis: VerticalAxis

    /**
     * Inflating here means binding is set before bind or renderData reach binding.chart.
     */
    init {
        // bar breakdown chart layout
        this.binding = BindingInflater.inflate(LayoutInflater.from(owner.getContext()), 2131558480, container, false)
    }

    /**
     * All configuration comes before super.bind(), because the base bind calls renderData, which
     * relies on these axis settings and on the renderer.
     */
    override fun bind() {
        val chart = binding.chart

        chart.descriptionComponent.enabled = false
        chart.getLegendComponent().enabled = false
        chart.getRightAxis().enabled = false

        chart.setHighlightPerDragEnabled(false)
        chart.setHighlightPerTapEnabled(false)

        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setFitBars(true)

        // A granularity of 1 gives one label per whole x value, matching the group indices that
        // renderData uses as bar positions.
        chart.getHorizontalAxis().apply {
            // axis label font and color
            typeface = Fonts.loadTypeface(chart.context, 2131296265)
            textColor = ColorResolver.getColor(chart.context, 2131099718)
            position = HorizontalAxis.Position.BOTTOM
            granularity = 1f
            granularityEnabled = true
            setTextSize(11f)
            labelWidth = 50
            drawGridLines = false
        }

        leftAxis = chart.getLeftAxis()
        leftAxis.apply {
            drawGridLines = false
            drawAxisLine = true

            axisLineColor = Color.BLACK
            axisLineWidth = DisplayUtils.dpToPx(1f)
            gridLineWidth = DisplayUtils.dpToPx(.5f)
            setAxisMinimum(0f)
            resetAxisMaximum()

            disableAxisLineDash()
            gridColor = Color.parseColor("#666666")

            typeface =
                Fonts.loadTypeface(chart.context, 2131296265)
            textColor = gridColor
            setTextSize(8f)

            gridDashEffect = DashedLineStyle.createDashEffect(chart.context)
            granularityEnabled = true
            labelCount = 4
            forceLabels = false

            drawZeroLine = false
            drawTopLabel = true
        }
        leftAxis.forceLabels

        // The renderer is installed before any data is set, so the first render in super.bind()
        // already uses it.
        chart.setRenderer(BreakdownBarRenderer(chart, chart.getChartAnimator(), chart.getViewport()))

        super.bind()
    }

    override fun renderData(data: ChartData?) {
        if (data != null) {
            data as GroupedChartData

            val colors = LinkedList<Int>()
            val colors2 = LinkedList<Int>()
            val points = LinkedList<BarPoint>()
            val series = LinkedList<String>()

            // Only the first part of each group becomes a bar, at x equal to the group index. A
            // group with no parts adds no point but still adds a label, so labels stay aligned
            // with indices: groups with parts, none and parts give points at x 0 and 2 and labels
            // at 0, 1 and 2.
            data.groups.forEachIndexed { x, group ->
                group.parts.firstOrNull()?.let { part ->

                    points.add(BarPoint(x.toFloat(), part.value.toFloat()))
                    colors.add(Color.parseColor(part.color))
                    colors2.add(Color.parseColor(part.secondaryColor))
                }
                series.add(group.label)
            }

            // pad short charts with empty bars up to seven columns
            val size = points.size
            // With 3 points, zero-height bars are added at x 3 to 6, giving seven columns. With
            // exactly 7 points nothing is added but touch is still turned off. With more than 7,
            // touch is left unchanged.
            if (size in 1..7) {
                for (index in size..6) {
                    points.add(BarPoint(index.toFloat(), 0f))
                }
                binding.chart.setTouchEnabled(false)
            }

            val dataSet = BarSeries(points, "")
            dataSet.setBarColors(colors)
            dataSet.secondaryColors = colors2
            dataSet.drawValues = false

            val barData = BarSeriesData(arrayListOf(dataSet))

            barData.dataSets.forEach {
                it.setLabelTextSize(10f)
            }

            barData.barWidth = .4f

            binding.chart.getHorizontalAxis().labelFormatter =
                SeriesLabelFormatter(series)

            binding.chart.setData(barData)

            binding.chart.invalidate()
            binding.chart.setVisibleXRangeMaximum(7f)

            // The top is rounded up and split into four steps: a tallest bar of 9.2 gives a
            // maximum of 10 and a step of 2.5.
            val yMax = ceil(dataSet.getMaxY())

            val axis = binding.chart.getLeftAxis()

            axis.granularity = (yMax / 4.0).toFloat()

            axis.granularityEnabled = true

            binding.chart.getLeftAxis()
                .setAxisMaximum((yMax).toFloat())
        }
    }

    companion object

    /**
     * Maps an axis value to the label at its truncated index and returns no text for indices that
     * have no label, such as padded columns.
     */
    private class SeriesLabelFormatter(
        private val labels: List<String> = LinkedList()
    ) : AxisLabelFormatter {
        override fun format(f: Float) = labels.getOrNull(f.toInt()) ?: ""
    }
}
