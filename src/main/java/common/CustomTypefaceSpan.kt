/*
 * Sets a fixed typeface on text paint for both drawing and measuring, faking any style the
 * replaced typeface had.
 */
package common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class CustomTypefaceSpan(
    private val typeface: Typeface
) : MetricAffectingSpan() {
    override fun updateDrawState(p: TextPaint) { applyTypeface(p) }
    override fun updateMeasureState(p: TextPaint) { applyTypeface(p) }
    private fun applyTypeface(p: Paint) {
        val old = p.typeface?.style ?: 0
        // Old styles the new typeface lacks: an old BOLD_ITALIC paint given a NORMAL typeface
        // fakes both bold and skew.
        val toClear = old and (typeface.style.inv())
        if ((toClear and Typeface.BOLD) != 0) p.isFakeBoldText = true
        if ((toClear and Typeface.ITALIC) != 0) p.textSkewX = -0.25f
        p.typeface = typeface
    }
}
