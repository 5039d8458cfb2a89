/*
 * Draws a horizontal bar chart on top of HorizontalChartBase. initChart swaps in two nested
 * renderers, one for the left Y axis and one for the X axis, and both map values to pixels through
 * the left axis transformer. Offsets are calculated once, on the first draw that has data. After
 * that, onDraw paints every layer in a fixed order, so each layer covers the ones before it.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

class HorizontalBarChartView : HorizontalChartBase {

    /**
     * Stays false until a draw with data has run, so calculateOffsets runs only once for each
     * view.
     */
    private var initialized: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initChart() {
        super.initChart()

        // Both renderers share leftAxisTransformer, so X labels and Y grid lines go through the
        // same value-to-pixel mapping.
        setRendererLeftYAxis(HorizontalYAxisRenderer(this.getViewPortHandler(),
            this.getLeftYAxis(), this.leftAxisTransformer))

        setXAxisRenderer(HorizontalXAxisRenderer(this.getViewPortHandler(), this.getXAxis(),
            this.leftAxisTransformer))
    }

    override fun onDraw(canvas: Canvas) {
        // With no data nothing is drawn, not even the grid background. initialized stays false, so
        // offsets are calculated on the first draw that has data.
        if(this.chartData == null) return

        if (!this.initialized) {
            this.calculateOffsets()
            this.initialized = true
        }


        canvas.clipRect(0, 0, this.width, this.height)

        this.drawGridBackground(canvas)

        // Auto-scaling runs before the computeAxis calls, so the axis ranges below are computed
        // after it.
        if(this.autoScaleEnabled) {
            this.autoScale()
        }

        // Enabled axes recompute their values on every frame. The X axis always passes false as
        // fixedStart.
        if (this.leftAxis.enabled)
            this.leftRenderer.computeAxis(this.leftAxis.axisMinimum, this.leftAxis.axisMaximum, this.leftAxis.inverted)
        if (this.rightAxis.enabled)
            this.rightRenderer.computeAxis(this.rightAxis.axisMinimum, this.rightAxis.axisMaximum, this.rightAxis.inverted)
        if (this.chartXAxis.enabled)
            this.xRenderer.computeAxis(this.chartXAxis.axisMinimum, this.chartXAxis.axisMaximum, false)

        // Layer order: axis lines, grid lines, limit lines set to go behind the data, data,
        // highlights, extras, the other limit lines, labels, values, legend, then description.
        this.xRenderer.drawXAxisLine(canvas)
        this.leftRenderer.drawYAxisLine(canvas)
        this.rightRenderer.drawYAxisLine(canvas)

        this.xRenderer.drawXGridLines(canvas)
        this.leftRenderer.drawDashedLines(canvas)
        this.rightRenderer.drawDashedLines(canvas)

        // Limit lines that belong behind the data
        if (this.chartXAxis.enabled && this.chartXAxis.drawLimitLinesBehindData)
            this.xRenderer.drawXLimitLines(canvas)

        if (this.leftAxis.enabled && this.leftAxis.drawLimitLinesBehindData)
            this.leftRenderer.drawYLimitLines(canvas)
        if (this.rightAxis.enabled && this.rightAxis.drawLimitLinesBehindData)
            this.rightRenderer.drawYLimitLines(canvas)

        this.dataRenderer.drawData(canvas)
        // Highlights are drawn after the data so they sit on top of the bars.
        if (this.valuesToHighlight())
            this.dataRenderer.drawHighlighted(canvas, this.highlighted)
        this.dataRenderer.drawExtras(canvas)

        // Limit lines that belong in front of the data
        if (this.chartXAxis.enabled && !this.chartXAxis.drawLimitLinesBehindData)
            this.xRenderer.drawXLimitLines(canvas)

        if (this.leftAxis.enabled && !this.leftAxis.drawLimitLinesBehindData)
            this.leftRenderer.drawYLimitLines(canvas)
        if (this.rightAxis.enabled && !this.rightAxis.drawLimitLinesBehindData)
            this.rightRenderer.drawYLimitLines(canvas)

        this.xRenderer.renderXAxisLabels(canvas)
        this.leftRenderer.drawTitles(canvas)
        this.rightRenderer.drawTitles(canvas)

        // Values are drawn after the labels and limit lines, so nothing painted before them covers
        // them.
        this.dataRenderer.drawValues(canvas)

        this.legendRenderer.renderLegend(canvas)
        this.drawDescription(canvas)
        // finishDraw runs last, after every layer has been painted.
        this.finishDraw()
    }

    /**
     * Computes X axis values from the visible range and draws labels at transformed X positions.
     */
    class HorizontalXAxisRenderer(
        viewPortHandler: ChartViewport?,
        xAxis: ChartXAxis?,
        transformer: ValueTransformer?
    ) : XAxisRendererBase(viewPortHandler, xAxis, transformer) {

        override fun computeAxis(startValue: Float, endValue: Float, fixedStart: Boolean) {
            var startValue = startValue
            var endValue = endValue

            // If the content area is 10 px wide or less, the passed range is used unchanged.
            if (viewPortHandler.contentRect.width() > 10.0f) {
                // Take the range from the visible area while the chart is zoomed
                if (viewPortHandler.scaleY > viewPortHandler.minScaleY || viewPortHandler.minScaleY > 1.0f) {
                    // Pixel x 0 and contentRight, both at the top of the content, are converted
                    // into values.
                    val left = transformer.pixelToValue(0f, viewPortHandler.contentRect.top)
                    val right =
                        transformer.pixelToValue(viewPortHandler.contentRight, viewPortHandler.contentRect.top)
                    // fixedStart swaps the ends. For example, if the left edge maps to 2 and the
                    // right edge to 8, true gives start 8 and end 2.
                    startValue = if (fixedStart) right.x.toFloat() else left.x.toFloat()
                    endValue = if (fixedStart) left.x.toFloat() else right.x.toFloat()
                    // The pooled points go back to their pool once their x has been read.
                    DoublePoint.recycle(left)
                    DoublePoint.recycle(right)
                }
            }

            computeAxisValues(startValue, endValue)
        }

        override fun drawLabels(canvas: Canvas, pos: Float, anchor: FloatPoint) {
            val labelCount = xAxis.labelRotationAngle

            val lxyLabels = xAxis
            val drawYLabels: Boolean = lxyLabels.centerAxisLabels && lxyLabels.entryCount > 0

            // Values sit in the even slots of an interleaved x/y array. For example, 3 entries
            // give 6 floats, with x at indexes 0, 2 and 4.
            val from = FloatArray(xAxis.entryCount shl 1)

            var i = 0
            while (i < from.size) {
                if (drawYLabels) {
                    // centeredEntries are used only when centerAxisLabels is set and there is at
                    // least one entry.
                    from[i] = xAxis.centeredEntries[i / 2]
                } else {
                    from[i] = xAxis.entries[i / 2]
                }
                i += 2
            }

            // The array is converted to pixels in place.
            transformer.valuesToPixels(from)

            i = 0
            while (i < from.size) {
                val x: Float = from[i]

                // The label text always comes from entries[i / 2], while the x position may come
                // from centeredEntries.
                val label: String? = xAxis.getValueFormatter().format(xAxis.entries[i / 2])

                // labelCount holds labelRotationAngle and is passed as drawLabel's last argument.
                drawLabel(canvas, label, x, pos, anchor, labelCount)

                i += 2
            }
        }
    }

    /**
     * Draws left-aligned Y labels and full-width horizontal grid and baseline paths, starting at
     * the axis X offset.
     */
    class HorizontalYAxisRenderer
        (viewPortHandler: ChartViewport?, yAxis: ChartYAxis?, transformer: ValueTransformer?) :
        YAxisRendererBase(viewPortHandler, yAxis, transformer) {
        override fun drawTitles(canvas: Canvas) {
            if (!yAxis.enabled || !yAxis.drawLabelsEnabled) {
                return
            }
            val entries = getTransformedPositions()

            labelPaint.setTextAlign(Paint.Align.LEFT)
            labelPaint.setTypeface(yAxis.typeface)
            labelPaint.setTextSize(yAxis.getTextSize())
            labelPaint.setColor(yAxis.textColor)
            // For example, text height 10 and a Y offset of 5 give 10 / 2.5 + 5 = 9.
            val yPos = TextMetrics.textHeight(labelPaint, "A") / 2.5f + yAxis.getYOffset()
            drawYAxisLabels(canvas, yAxis.getXOffset(), entries, yPos)
        }

        override fun drawDashedLines(canvas: Canvas) {
            if (!yAxis.enabled) return

            if (yAxis.drawGridLinesEnabled) {
                val entries = this.getTransformedPositions()

                gridPaint.setColor(yAxis.gridColor)
                gridPaint.setStrokeWidth(yAxis.gridLineWidth)
                gridPaint.pathEffect = yAxis.gridDashPathEffect

                val line = this.gridLinePath


                line.reset()
                // Positions come in x/y pairs, so stepping by 2 visits each entry once, and
                // buildLinePath reads its y from i + 1.
                for (i in entries.indices step 2) {
                    val p: Path = this.buildLinePath(line!!, i, entries!!)
                    canvas.drawPath(p, this.gridPaint)
                    // The path is reset after each draw so it holds only one line at a time.
                    line.reset()
                }
            }

            if (yAxis.baselineEnabled) {
                this.drawBaseline(canvas)
            }
        }

        // The x value at i is ignored. Each line runs from the axis X offset to contentRight at
        // height y[i + 1].
        override fun buildLinePath(outputPath: Path, i: Int, y: FloatArray): Path {
            val left = yAxis.getXOffset()

            outputPath.moveTo(left, y[i + 1])
            outputPath.lineTo(viewPortHandler.contentRight, y[i + 1])

            return outputPath
        }

        override fun drawBaseline(canvas: Canvas) {
            // The baseline is drawn at the pixel height of value 0.
            val startPoint = transformer.valueToPixel(0f, 0f)

            baselinePaint.setColor(yAxis.baselineColor)
            baselinePaint.setStrokeWidth(yAxis.baselineWidth)

            val mTempPathBuffer = baselinePath

            // The shared path is reset so lines from earlier draws do not build up in it.
            mTempPathBuffer.reset()
            mTempPathBuffer.moveTo(yAxis.getXOffset(), startPoint.y.toFloat())
            mTempPathBuffer.lineTo(viewPortHandler.contentRight, startPoint.y.toFloat())
            canvas.drawPath(mTempPathBuffer, baselinePaint)
        }
    }

}
