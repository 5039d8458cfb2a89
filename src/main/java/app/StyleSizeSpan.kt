package app

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * The text size a named markup style gives, in dips. When the element also gives its own size
 * ([explicitSize], not -1) that one rules, and this span leaves the size alone.
 */
class StyleSizeSpan(private val size: Float, private val explicitSize: Int) : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    override fun updateDrawState(textPaint: TextPaint) = apply(textPaint)

    private fun apply(textPaint: TextPaint) {
        if (explicitSize != -1) return
        textPaint.textSize = size * textPaint.density
    }
}
