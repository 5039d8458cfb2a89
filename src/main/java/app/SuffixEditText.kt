/*
 * An edit text that draws a suffix string right after the typed text. A lazily created paint takes
 * the view's text size and typeface at construction and follows later typeface changes. Setting
 * suffix, from code or from the suffix XML attribute, redraws the view.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.BaseEditText

class SuffixEditText(context: Context, attrs: AttributeSet) : BaseEditText(context, attrs) {
    var suffix: String? = null
        set(value) {
            field = value
            invalidate()
        }

    private val suffixPaint = lazy {
        TextPaint().apply {
            resources
            color = Color.BLACK
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
            typeface = this@SuffixEditText.typeface
        }
    }

    private val lineBounds = Rect()
    
    // Guards setTypeface calls made by the super constructor before the paint exists
    private var paintReady = false

    init {
        // The text size is copied into the paint only here.
        suffixPaint.value.textSize = textSize
        paintReady = true

        context.obtainStyledAttributes(attrs, R.styleable.SuffixEditText).apply {
            suffix = getString(R.styleable.SuffixEditText_suffix)
        }.recycle()
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        if (paintReady) {
            suffixPaint.value.typeface = tf
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        getLineBounds(0, lineBounds)
        super.onDraw(canvas)
        suffix?.let {
            val origin = text.toString()
            // The suffix starts where the measured text ends. For example, a text width of 42 with
            // a left padding of 8 puts it at x 50, and empty text starts it at the padding.
            val x = if (origin.isNotEmpty()) suffixPaint.value.measureText(origin) + paddingLeft else paddingLeft.toFloat()
            // Raising the baseline by the descent keeps descenders inside the line. For example, a
            // bottom of 60 and a descent of 5 give a baseline of 55.
            val y = lineBounds.bottom - suffixPaint.value.descent()
            canvas.drawText(it, x, y, suffixPaint.value)
        }
    }
}
