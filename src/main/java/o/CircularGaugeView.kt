/*
 * Draws a half-circle progress gauge with up to three text labels, all painted by hand onto one
 * canvas. setData turns a progress value into a sweep angle, stores the colours, builds the labels
 * and requests layout. onMeasure sizes the height from the arc and the start label, and onLayout
 * fixes the arc bounds and the gradient shader. onDraw then paints the track, the progress arc and
 * the labels relative to those bounds.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.LabelText as GaugeLabelData
import o.LabelTextView as GaugeLabelView
import o.TextBindingAdapters as LabelTextBinder

class CircularGaugeView @kotlin.jvm.JvmOverloads constructor(context: android.content.Context, attributeSet: android.util.AttributeSet? = null, defStyleAttr: Int = 0) : android.view.View(context, attributeSet, defStyleAttr) {
    private val arcPaint: android.graphics.Paint
    private val arcRect: android.graphics.RectF = android.graphics.RectF()
    private val gradientMatrix: android.graphics.Matrix = android.graphics.Matrix()
    private var progress: Int = 0
    private val trackPaint: android.graphics.Paint
    /**
     * Degrees of the 180-degree half circle that progress covers; onDraw draws 8 degrees less.
     */
    private var sweepAngle: Float = 0F
    private val maxProgress: Int = 100
    private var startLabel: GaugeLabelView? = null
    private var endLabel: GaugeLabelView? = null
    private var centerLabel: GaugeLabelView? = null
    /**
     * Made by the first updateSweepGradient call and then kept, so later colours or sweep angles
     * do not reach it.
     */
    private var sweepGradient: android.graphics.SweepGradient? = null
    private var gradientColors = intArrayOf(
        android.graphics.Color.parseColor("#00AFD0"),
        android.graphics.Color.parseColor("#48EA65")
    )

    private var labelMargin = 0F
    private var edgeMargin = 0F
    private var arcRadius = 0F
    private var centerLabelSpacing = 0F

    init {
        setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)

        // Sizes multiplied by density are in dp, giving an arc of 110 dp radius and 16 dp stroke.
        val density = context.resources.displayMetrics.density

        labelMargin = resources.getDimension(R.dimen.margin)
        edgeMargin = resources.getDimension(R.dimen.margin_small)
        arcRadius = 110f * density
        centerLabelSpacing = 20f * density

        arcPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 16f * density
            strokeCap = android.graphics.Paint.Cap.ROUND
            style = android.graphics.Paint.Style.STROKE
        }

        // The copy is made before any shader exists, so the track gets the same width, cap and
        // style but stays a plain colour.
        trackPaint = android.graphics.Paint(arcPaint).apply {
            color = android.graphics.Color.parseColor("#4DE5E5E5")
        }
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)

        val cx = arcRect.centerX()
        val cy = arcRect.centerY()

        // Background track over the upper half of the circle
        canvas.drawArc(arcRect, 184f, 172f, false, trackPaint)


        // With progress 50, sweepAngle is 90 and the drawn arc runs 82 degrees, from 184 to 266.
        if (progress > 0) {
            canvas.drawArc(arcRect, 184f, sweepAngle - 8f, false, arcPaint)
        }

        centerLabel?.let {
            canvas.save()
            // Moves to a point above the arc centre, and the next translate centres the label
            // there using the size fixed in createLabel.
            canvas.translate(cx, cy - centerLabelSpacing / 2f - labelMargin / 2f)

            canvas.translate(-it.width / 2f, -it.height / 2f)
            it.draw(canvas)
            canvas.restore()
        }

        startLabel?.let {
            val buffer = it.width / 2
            canvas.save()
            // Centres the label under the arc's left end, but keeps it at least edgeMargin from
            // the edge; for left 20 and width 80, 20 - 40 falls below the margin.
            val startX = when {
                arcRect.left - buffer < edgeMargin -> edgeMargin
                else -> arcRect.left - buffer
            }
            canvas.translate(startX, cy + labelMargin)
            it.draw(canvas)
            canvas.restore()
        }

        endLabel?.let {
            val buffer = it.width / 2
            canvas.save()
            // If centring would pass measuredWidth minus edgeMargin, the label is right-aligned to
            // that limit instead.
            val endX = when {
                arcRect.right + buffer > measuredWidth - edgeMargin -> measuredWidth - edgeMargin - it.width
                else -> arcRect.right - buffer
            }
            canvas.translate(endX, cy + labelMargin)
            it.draw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = android.view.View.MeasureSpec.getSize(widthMeasureSpec)
        val specHeight = android.view.View.MeasureSpec.getMode(heightMeasureSpec)
        var height = android.view.View.MeasureSpec.getSize(heightMeasureSpec)

        // The start label adds no height until setData creates it and calls requestLayout.
        if (specHeight != android.view.View.MeasureSpec.EXACTLY) {
            val calculatedHeight =
                arcRadius + arcPaint.strokeWidth / 5f + (startLabel?.height ?: 0) + labelMargin
            height = when (specHeight) {
                android.view.View.MeasureSpec.AT_MOST -> minOf(calculatedHeight.toInt(), height)

                else -> calculatedHeight.toInt()
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Arc bounds and gradient change only when the view's bounds change.
        if (changed) {
            val halfStroke = arcPaint.strokeWidth / 2f
            val cx = (right - left) / 2
            // The rect is inset by half a stroke, so the stroke's outer edge lies on a circle of
            // arcRadius centred horizontally.
            arcRect.set(
                cx - arcRadius + halfStroke,
                halfStroke,
                cx + arcRadius - halfStroke,
                arcRadius * 2f - halfStroke
            )
            updateSweepGradient()
        }
    }

    fun setData(gaugeData: GaugeData?, centerLabelData: GaugeLabelData?) {
        gaugeData?.let { data ->
            progress = data.progress.toInt()
            // For example, 50 of 100 gives 90 degrees, while a positive progress of 5 or less is
            // raised to 10.
            sweepAngle = progress.toFloat() / maxProgress * 180f

            if (progress > 0 && sweepAngle < 10f) {
                sweepAngle = 10f
            }

            gradientColors = intArrayOf(
                android.graphics.Color.parseColor(data.startColor),
                android.graphics.Color.parseColor(data.endColor)
            )

            // Null label data keeps the previous label instead of clearing it.
            data.startLabelData?.let { startLabel = createLabel(it) }
            data.endLabelData?.let { endLabel = createLabel(it) }
            centerLabelData?.let { centerLabel = createLabel(it) }

            requestLayout()
        }
    }

    private fun updateSweepGradient() {
        // SweepGradient stops are fractions of a full turn, so a 90-degree sweep ends the blend at
        // 0.25.
        val positions = floatArrayOf(0f, sweepAngle / 360f)

        if (sweepGradient == null) {
            sweepGradient = android.graphics.SweepGradient(
                arcRect.centerX(),
                arcRect.centerY(),
                gradientColors,
                positions
            )
            // Rotate the gradient so it begins near the left end of the arc
            gradientMatrix.preRotate(176f, arcRect.centerX(), arcRect.centerY())
            sweepGradient!!.setLocalMatrix(gradientMatrix)
            arcPaint.shader = sweepGradient
        }
    }

    /**
     * Builds a detached label and measures and lays it out at its natural size, so onMeasure and
     * onDraw can read its width and height.
     */
    private fun createLabel(labelData: GaugeLabelData): GaugeLabelView {
        val widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
        val heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)

        return GaugeLabelView(context).apply {
            gravity = android.view.Gravity.CENTER_HORIZONTAL
            includeFontPadding = false
            setLineSpacing(0f, 0.8f)
            LabelTextBinder.bindLabel(this, labelData)
            measure(heightSpec, widthSpec)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }
}
