package common

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text at [textSizeSp] (in the paint's density) and stretched horizontally by [scaleX].
 */
class ScaledTextSpan(private val scaleX: Float, private val textSizeSp: Int) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.textScaleX = scaleX
        paint.textSize = textSizeSp * paint.density
    }
}
