/*
 * Draws each bar of a gradient bar series as a path with rounded top corners. drawSegment sets up
 * the buffer for this series index with the animation phases, axis inversion and bar width, then
 * feeds it the series. It converts the buffer's points to pixels and walks them four values per
 * bar, choosing a gradient shader or a flat color before each bar is drawn.
 */
package app

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

class RoundedBarRenderer(info: ChartDataProvider, deserialize: ChartAnimation, validator: ChartViewport)
    : BaseBarRenderer(info, deserialize, validator) {

    override fun drawSegment(canvas: Canvas, instantiator: BarSeries, i: Int) {
        // Smart cast, so any other series type throws ClassCastException here.
        instantiator as GradientBarSeries
        val deserializer = chart.transformerFor(instantiator.axis)

        borderPaint.color = instantiator.borderColor
        borderPaint.strokeWidth = DisplayUtils.dpToPx(instantiator.borderWidth)

        val charArray = barBuffers[i]

        // Phases, inversion and bar width are set before feed, so they are in place when the
        // buffer is filled.
        charArray.setPhases(animation.phaseX, animation.phaseY)
        charArray.setInverted(chart.isInverted(instantiator.axis))
        charArray.setBarWidth(chart.barData().barWidth)
        charArray.feed(instantiator)

        deserializer.valuesToPixels(charArray.points)

        // Each bar occupies four values: left, top, right, bottom
        charArray.points.forEachIndexed { index, _ ->
            if (index % 4 != 0) return@forEachIndexed

            val x = charArray.points[index] *  100f / 100f
            // This return leaves drawSegment itself, not just this bar, so every later bar is
            // skipped. For example, with maxVisibleX 500 a bar whose left edge is at 502 stops the
            // drawing.
            if (ChartBounds.maxVisibleX < x-1) return

            val segmentIndex = index / 4
            val segmentColor = instantiator.colorAt(segmentIndex)
            // With a start color, the shader fades vertically from that color at the bar's top to
            // the segment color at its bottom. Without one, a plain color is set.
            instantiator.gradientStartColorAt(segmentIndex)?.let {
                barPaint.shader = LinearGradient(
                    0f,
                    charArray.points[index + 1],
                    0f,
                    charArray.points[index + 3],
                    it.toInt(),
                    segmentColor,
                    Shader.TileMode.CLAMP)
            } ?: let {
                barPaint.color = segmentColor
            }

            val left = charArray.points[index]
            val top = charArray.points[index + 1]
            val right = charArray.points[index + 2]
            val bottom = charArray.points[index + 3]
            // Half the bar width makes the top a semicircle, so a width of 20 gives a radius of
            // 10. The array holds the x and y radii for top-left and top-right, then zeros for the
            // two bottom corners.
            val radius = (right - left) / 2f

            // Round only the top corners of the bar
            val path = Path().apply {
                addRoundRect(RectF(left, top, right, bottom),
                    floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
                    Path.Direction.CW)
            }
            canvas.drawPath(path, barPaint)
        }
    }
}
