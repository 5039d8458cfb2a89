/*
 * Sets the measured width to the widest laid-out line plus compound padding, and keeps the height
 * from the normal measurement.
 */
package o

import android.content.Context
import android.util.AttributeSet
import kotlin.math.ceil

/**
 * TextView whose width wraps to its widest line.
 */
class WrapWidthTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0
) : BaseTextView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Before the text is laid out, the normal measurement stays.
        val layout = layout ?: return
        val lineCount = layout.lineCount
        var textWidth = 0f
        for (i in 0 until lineCount) {
            if(layout.getLineWidth(i) > textWidth) {
                textWidth = layout.getLineWidth(i);
            }
        }
        // Rounding up keeps the last glyph from being clipped; for example, a widest line of 100.2
        // px gives 101 px plus padding.
        setMeasuredDimension(
                ceil(textWidth).toInt() + compoundPaddingLeft + compoundPaddingRight,
                measuredHeight)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Forces a new measurement so the width follows the new text.
        requestLayout()
    }
}
