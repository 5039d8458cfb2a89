/*
 * Draws the wrapped bitmap and then paints a badge over its top-right corner, with the shape
 * picked by the detection type and the colours taken from the detection data. The paints are set
 * up once in the constructor. Each draw paints the bitmap through the superclass, then the badge
 * shape, then the optional count text. Type 0 cuts a transparent ring and draws a small accent dot
 * inside it, type 1 draws a corner quarter circle, and any other type leaves the bitmap unchanged.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import app.ThemeColors
import app.TypefaceLoader

/**
 * Badge drawable - shows a badge in the upper corner in the shape defined by [type]
 */
class BadgeDrawable(context: Context, image: Bitmap?, detectionData: DetectionData) :
    BitmapDrawable(context.resources, image) {
    private val accentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint()

    /**
     * Pixels per dp; every size and offset below is multiplied by it.
     */
    private val density = context.resources.displayMetrics.density

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Badge data
    private val count = detectionData.count
    private val type = detectionData.type

    init {
        // Text
        val loader = TypefaceLoader
        val typeface: Typeface? = loader.loadTypeface(context, 2131296265)
        // Without a text colour in the data, the theme colour is used; a string that parseColor
        // cannot read throws here.
        if (detectionData.textColor != null) {
            textPaint.color = Color.parseColor(detectionData.textColor)
        } else {
            textPaint.color = ThemeColors.getColor(context, 2131099729)
        }
        textPaint.typeface = Typeface.create(typeface, Typeface.NORMAL)
        textPaint.textSize = 12 * density
        textPaint.isAntiAlias = true

        // Badge
        accentPaint.color = Color.parseColor(detectionData.accentColor)

        // SRC_IN keeps the badge only where the bitmap already has pixels, so transparent areas of
        // the image stay transparent.
        badgePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        badgePaint
            .color = Color.parseColor(detectionData.accentColor)

        clearPaint.color = Color.TRANSPARENT
        // A transparent source with SRC_OUT erases whatever lies under the shape.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        when (type) {
            // Small round badge
            0 -> {
                // At density 2 the centre is (width - 10, 10): the erasing circle has radius 12
                // and the dot radius 10, leaving a 2 px clear ring.
                val padding = 5 * density
                canvas.drawCircle(intrinsicWidth - padding, padding, padding + density, clearPaint)
                canvas.drawCircle(intrinsicWidth - padding, padding, padding, accentPaint)
            }
            // Quarter circle in the upper right corner
            1 -> {
                // The circle is centred on the top-right corner, so only a quarter of it falls
                // inside the bounds.
                canvas.drawCircle(
                    intrinsicWidth.toFloat(),
                    0f,
                    32 * density,
                    badgePaint
                )
            }
            else -> return // Don't do anything
        }

        // A null count draws the shape with no text.
        if (count != null) {
            when (type) {
                0 -> {
                    canvas.drawText(
                        count,
                        26.75f * density,
                        7.5f * density,
                        textPaint
                    )
                }
                1 -> {
                    val number = count.toIntOrNull()
                    var text = count
                    // A numeric count of 99 or more is shown as "99+"; text that is not a number
                    // is shown as it is.
                    if (number != null && number >= 99) {
                        text = "99+"
                    }
                    // Shorter numbers get larger text; for example, 5 uses 16 dp and 42 uses 14
                    // dp.
                    textPaint.textSize = when {
                        number == null -> 13 * density
                        number < 10 -> 16 * density
                        number < 99 -> 14 * density
                        else -> 13 * density
                    }
                    val rightPadding = when {
                        number == null -> 4 * density
                        number < 10 -> 12 * density
                        number < 99 -> 7 * density
                        else -> 4 * density
                    }
                    val topPadding = 13 * density
                    val rect = Rect()
                    paint.getTextBounds(count, 0, count.length, rect)

                    // The left edge is set so the measured width plus the right padding ends at
                    // the right edge, and the baseline sits half the measured height below 13 dp.
                    val startX = intrinsicWidth - rect.width() * density - rightPadding
                    val startY = topPadding + rect.height() / 2f * density
                    canvas.drawText(text, startX, startY, textPaint)
                }
            }
        }
    }

}
