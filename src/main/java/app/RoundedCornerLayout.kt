/*
 * Clips a layout's drawing to a rounded rectangle. Each draw renders the view into an offscreen
 * bitmap, cuts the corners out with a cached mask drawn in DST_OUT mode, then copies the result
 * onto the real canvas. The radius comes from the cornerRadius attribute.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import hr.telleza.android.jimba.mUCI.sme.rs.R

class RoundedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseLayout(context, attrs, defStyle) {

    private var maskBitmap: Bitmap? = null
    private var cornerRadius: Float = 0f

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

    init {
        val density = resources.displayMetrics.density

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable
                .RoundedCornerLayout,
            defStyle,
            0
        )
        // Falls back to 4dp converted to pixels, e.g. 8px at density 2.
        cornerRadius = attributes.getDimension(
            R.styleable
                .RoundedCornerLayout_cornerRadius,
            4f * density
        )
        attributes.recycle()

        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        // Clears the will-not-draw flag so that this layout's own drawing is not skipped.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        // A new bitmap of the measured size is allocated on every draw.
        val offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val offscreenCanvas = Canvas(offscreenBitmap)

        super.draw(offscreenCanvas)

        // The mask is opaque everywhere except inside the rounded rectangle, so drawing it
        // with DST_OUT cuts the corners out of the offscreen rendering.
        if (maskBitmap == null) {
            // Built only once and reused on later draws, with the size measured at that first
            // draw.
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val maskCanvas = Canvas(maskBitmap!!)
            // A separate local paint that paints the mask's contents, while the field paint
            // applies DST_OUT when the mask is composited.
            val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            maskPaint.color = -0x1
            val maskRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            maskCanvas.drawRect(maskRect, maskPaint)

            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            maskCanvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, maskPaint)
        }
        offscreenCanvas.drawBitmap(maskBitmap!!, 0f, 0f, this.maskPaint)
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, bitmapPaint)
    }
}
