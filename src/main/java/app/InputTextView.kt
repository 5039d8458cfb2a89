package app

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** The field of a text input element; it can show a suffix (a currency, a unit) right after the text. */
class InputTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    private var suffix: String = ""

    fun setSuffix(suffix: String) {
        if (this.suffix != suffix) {
            this.suffix = suffix
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (suffix.isNotEmpty()) {
            val textWidth = paint.measureText(text?.toString() ?: "")
            canvas.drawText(" $suffix", compoundPaddingLeft + textWidth, baseline.toFloat(), paint)
        }
    }
}
