/*
 * Draws two stacked bar columns on either side of the view's horizontal centre, a dashed baseline
 * under them, and a text label for each column and for each labelled segment. setChartData takes
 * the first two sets, sums each set's segment values to find the larger absolute total, builds the
 * column labels and requests a redraw. onSizeChanged fixes the chart rectangle and baseline path
 * that onDraw and drawBars use. Segment heights are scaled against that shared total, so the
 * taller column reaches the full bar height. Measuring asks for enough height for the bars, a
 * rounded cap and one column label.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.LabelText
import o.LabelTextView
import o.TextBindingAdapters as TextBinder

class ComparisonBarChartView : View {

    private var leftSet: BarSet? = null
    private var rightSet: BarSet? = null
    /**
     * Larger of the two columns' absolute totals; every segment height is its share of this value
     * times maxBarHeight.
     */
    private var maxTotal = BigDecimal(0)
    /**
     * Set in onSizeChanged to the padded width and maxBarHeight tall; its bottom edge is the
     * baseline the bars grow up from.
     */
    private val chartRect = RectF()
    private val linePath = Path()
    private val linePaint: Paint
    private val barRect = RectF()
    private val barPath = Path()
    private var barWidth: Float = 0.toFloat()
    private var maxBarHeight: Float = 0.toFloat()
    private val barPaint: Paint
    private var leftLabel: LabelTextView? = null
    private var rightLabel: LabelTextView? = null
    private var labelTopPadding: Int = 0
    private var labelPaddingH: Int = 0
    private var labelPaddingV: Int = 0
    /**
     * Reset to the chart height at the start of each drawBars call and reduced by each segment
     * label's height, so later labels in the same column get clamped higher.
     */
    private var availableHeight: Float = 0f

    constructor(context: Context) : super(context) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val density = context.resources.displayMetrics.density
        labelTopPadding = resources.getDimensionPixelSize(R.dimen.res_0x7f070153)
        labelPaddingH = resources.getDimensionPixelSize(R.dimen.res_0x7f070156)
        labelPaddingV = resources.getDimensionPixelSize(R.dimen.res_0x7f070158)

        barWidth = resources.getDimension(R.dimen.res_0x7f070153)
        // 128 dp converted to pixels; the height a segment reaches when its value equals maxTotal.
        maxBarHeight = 128f * density

        barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint = Paint()
        linePaint.color = ColorResolver.getColor(context, R.color.res_0x7f060046)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 0.5f * density
        linePaint.pathEffect = createDashEffect(context)

    }

    /**
     * Repeats the first constructor's setup; a change to the paints or dimensions has to be made
     * in both.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val density = context.resources.displayMetrics.density
        labelTopPadding = resources.getDimensionPixelSize(R.dimen.res_0x7f070153)
        labelPaddingH = resources.getDimensionPixelSize(R.dimen.res_0x7f070156)
        labelPaddingV = resources.getDimensionPixelSize(R.dimen.res_0x7f070158)

        barWidth = resources.getDimension(R.dimen.res_0x7f070153)
        maxBarHeight = 128f * density

        barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint = Paint()
        linePaint.color = ColorResolver.getColor(context, R.color.res_0x7f060046)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 0.5f * density
        linePaint.pathEffect = createDashEffect(context)
    }

    /**
     * A null or empty argument leaves the previous sets, total and labels in place but still
     * triggers a redraw.
     */
    fun setChartData(data: BarChartData?) {
        if (data != null && data.sets.isNotEmpty()) {
            var leftTotal = BigDecimal(0)
            var rightTotal = BigDecimal(0)

            leftSet = data.sets[0]
            rightSet = data.sets[1]

            leftSet?.bars?.let { bars ->
                for (action in bars) {
                    leftTotal = leftTotal.add(action.value)
                }
            }
            rightSet?.bars?.let { bars ->
                for (action in bars) {
                    rightTotal = rightTotal.add(action.value)
                }
            }

            // Example: left segments 30 and 20 give 50, right segment -70 gives -70, so maxTotal
            // is 70 and the right column is drawn full height.
            maxTotal = leftTotal.abs().let {
                if (it > rightTotal.abs()) it else rightTotal.abs()
            }

            // A column label is only replaced when the set has one; otherwise the earlier label
            // stays. Width 0 lets the label size itself to its text.
            leftSet?.label?.let {
                leftLabel = createLabel(it, 0)
            }
            rightSet?.label?.let {
                rightLabel = createLabel(it, 0)
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Draw bars
        drawBars(canvas, leftSet?.bars, Gravity.END)

        drawBars(canvas, rightSet?.bars, Gravity.START)

        // Draw dot path
        canvas.drawPath(linePath, linePaint)

        // Moves the origin to the centre of the baseline, lowered by labelTopPadding, so both
        // column labels are placed relative to the gap between the columns.
        canvas.translate(chartRect.centerX(), chartRect.bottom + labelTopPadding)
        // Draw left label
        canvas.save()
        leftLabel?.let {
            // The left column spans from 1.5 to 0.5 bar widths left of centre, so shifting by the
            // label's width plus 1.5 bar widths ends the label at that column's outer edge.
            canvas.translate(-it.measuredWidth.toFloat() - barWidth * 1.5f, 0f)
            it.draw(canvas)
        }
        canvas.restore()

        // Draw right label
        canvas.save()
        rightLabel?.let {
            // Starts the label at the right column's outer edge, 1.5 bar widths right of centre.
            canvas.translate(barWidth * 1.5f, 0f)
            it.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawBars(canvas: Canvas, willChangeMoveBarsConfigs: List<BarSegment>?, gravity: Int) {
        val start = chartRect.centerX()
        // Segments are stacked upwards, each one starting where the previous one ended
        var barLight = chartRect.bottom
        availableHeight = chartRect.height()
        willChangeMoveBarsConfigs?.let { bars ->
            for ((index, willChangeMoveBarsConfig) in bars.withIndex()) {
                val value = willChangeMoveBarsConfig.value
                // A zero value gets zero weight without dividing; any other value is divided by
                // maxTotal.
                val weight = if (value.compareTo(BigDecimal.ZERO) == 0) {
                    0f
                } else {
                    // Example: 20 / 70 rounds to 0.28571429, so the segment is about 28.6% of
                    // maxBarHeight, roughly 36.6 dp.
                    value.divide(maxTotal, 8, RoundingMode.HALF_UP).abs().toFloat()
                }
                // Each column is one barWidth wide with half a barWidth of gap from the centre
                // line.
                val left = start + if (gravity == Gravity.START) (barWidth / 2f) else -barWidth * 1.5f
                val right = start + if (gravity == Gravity.START) barWidth * 1.5f else -barWidth / 2f
                var top = barLight - maxBarHeight * weight
                // A nonzero segment shorter than half a barWidth is raised by another half
                // barWidth so the rounded cap has room; with barWidth 16 px a 5 px segment becomes
                // 13 px.
                if (barLight - top < barWidth / 2f && weight > 0f) {
                    top -= barWidth / 2f
                }
                barRect.set(left, top, right, barLight)

                // With a start colour the segment fades from startColor at its top to color at its
                // bottom; Color.parseColor throws IllegalArgumentException for a string it cannot
                // parse.
                if (!willChangeMoveBarsConfig.startColor.isNullOrEmpty()) {
                    barPaint.shader = LinearGradient(
                        0f, barRect.top, 0f, barRect.bottom,
                        Color.parseColor(willChangeMoveBarsConfig.startColor),
                        Color.parseColor(willChangeMoveBarsConfig.color),
                        Shader.TileMode.CLAMP
                    )
                } else {
                    barPaint.color = Color.parseColor(willChangeMoveBarsConfig.color)
                    barPaint.shader = null
                }

                // Only the topmost segment gets rounded top corners
                val radius = if (index == bars.lastIndex) (barRect.right - barRect.left) / 2f else 0f
                barPath.reset()
                // The first four radii are the x and y values for the top-left and top-right
                // corners; the bottom corners stay square.
                barPath.addRoundRect(barRect, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW)
                canvas.drawPath(barPath, barPaint)

                willChangeMoveBarsConfig.label?.let { segmentLabel ->
                    canvas.save()
                    // The label's width is the space between the bar and the view edge on the
                    // column's outer side: from the right edge to the view's right side, or from
                    // the view's left side to the left edge.
                    val labelOffset = if (gravity == Gravity.START) {
                        width - barRect.right
                    } else {
                        barRect.left
                    }
                    // For the right column the label starts at the bar's right edge; for the left
                    // column it starts at x 0 and ends at the bar.
                    val labelOffsetX = if (gravity == Gravity.START) width - labelOffset else 0f
                    val label = createLabel(segmentLabel, labelOffset.toInt())
                    label.gravity = gravity
                    val dH = label.measuredHeight / 2f
                    // Roughly centred on the segment and shifted down by labelTopPadding, then
                    // clamped so it stays within the remaining height and not above the chart top.
                    var lY = barRect.centerY() - dH + labelTopPadding
                    if (lY + dH > availableHeight)
                        lY = availableHeight + chartRect.top - label.measuredHeight
                    else if (lY - dH < chartRect.top) {
                        lY = chartRect.top
                    }
                    availableHeight -= label.measuredHeight
                    canvas.translate(labelOffsetX, lY)
                    label.draw(canvas)
                    canvas.restore()
                }
                // The next segment starts where this one ended, so segments stack upwards in list
                // order.
                barLight = top
            }
        }
    }

    override fun getSuggestedMinimumHeight(): Int {
        var labelHeight = 0
        (leftLabel ?: rightLabel)?.let {
            labelHeight = it.measuredHeight
        }
        // Bar height plus half a barWidth for the rounded cap, plus the label gap and the left
        // label's height, or the right label's if there is no left label.
        return (maxBarHeight + barWidth / 2).toInt() + labelTopPadding + labelHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width comes only from View's minimum width and padding, so under a wrap-content or
        // unspecified width the chart is as narrow as that minimum allows.
        val measuredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val measuredHeight = suggestedMinimumHeight + paddingTop + paddingBottom
        setMeasuredDimension(
                measureDimension(measuredWidth, widthMeasureSpec),
                measureDimension(measuredHeight, heightMeasureSpec)
        )
    }

    /**
     * EXACTLY returns the parent's size, AT_MOST caps the desired size at it, and any other mode
     * returns the desired size.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        val result = when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> Math.min(desiredSize, specSize)
            // MeasureSpec.UNSPECIFIED
            else -> desiredSize
        }

        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Height is maxBarHeight from the top padding; the labels are drawn below this rectangle,
        // in the extra height from measuring.
        chartRect.set(
                paddingStart.toFloat(), paddingTop.toFloat(),
                w - paddingEnd.toFloat(), maxBarHeight + paddingTop
        )

        linePath.moveTo(chartRect.left, chartRect.bottom)
        // The control point equals the start point, so the curve is a straight horizontal line
        // along the baseline.
        linePath.quadTo(chartRect.left, chartRect.bottom, chartRect.right, chartRect.bottom)
    }

    /**
     * Builds a label outside any layout: measures and lays it out at 0,0 so it can be drawn
     * straight onto the canvas.
     */
    private fun createLabel(label: LabelText, measuredWidth: Int): LabelTextView {
        val textView = LabelTextView(context).apply {
            setPaddingRelative(labelPaddingH, labelPaddingV, labelPaddingH, 0)
        }
        TextBinder.bindText(textView, label)
        textView.setIncludeFontPadding(false)
        textView.measure(
            if (measuredWidth == 0) textView.measuredWidth else MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            textView.measuredHeight
        )
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
        return textView
    }

    companion object {
        /**
         * Repeating pattern of a 1.5 dp dash, a 0.6 dp gap, a 1.5 dp dash and a 2 dp gap, starting
         * at phase 0.
         */
        fun createDashEffect(context: Context): DashPathEffect {
            val dashLength1 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1.5f, context.resources.displayMetrics
            )
            val gapLength1 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0.6f, context.resources.displayMetrics
            )
            val dashLength2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1.5f, context.resources.displayMetrics
            )
            val gapLength2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
            )
            return DashPathEffect(floatArrayOf(dashLength1, gapLength1, dashLength2, gapLength2), 0f)
        }
    }
}
