/*
 * Turns drawable resources and drawables into bitmaps, copies drawables, and parses color strings
 * with a fallback. loadBitmap resolves the resource through generateId.ws_ and chooses a
 * conversion by drawable type. Bitmap drawables are decoded from resources again, vector drawables
 * are drawn onto a canvas of their intrinsic size, and anything else goes through
 * drawableToBitmap. Missing resources yield null.
 */
package app

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.annotation.ColorInt
import o.generateId

/**
 * Returns null when the context or resource id is null, or when any resource lookup throws
 * Resources.NotFoundException.
 */
fun Context?.loadBitmap(resId: Int?): Bitmap? =
    if (this == null || resId == null) null else try {
        val drawable = generateId.ws_(this, resId)
        when (drawable) {
            is BitmapDrawable -> try {
                BitmapFactory.decodeResource(resources, resId)
            } catch (_: Resources.NotFoundException) {
                null
            }

            is VectorDrawable -> try {
                val vectorDrawable: VectorDrawable = drawable

                val bitmap: Bitmap = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas: Canvas = Canvas(bitmap)
                vectorDrawable.setBounds(
                    0,
                    0,
                    canvas.getWidth(),
                    canvas.getHeight()
                )
                vectorDrawable.draw(canvas)
                bitmap
            } catch (_: Resources.NotFoundException) {
                null
            }

            else -> drawableToBitmap(drawable)
        }
    } catch (_: Resources.NotFoundException) {
        null
    }

/**
 * Any exception yields null, including a null drawable or a non-positive intrinsic size, which
 * createBitmap rejects.
 */
fun drawableToBitmap(drawable: Drawable?): Bitmap? =
    try {
        val data = Canvas();
        val bitmap: Bitmap =
            Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        data.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(data)
        bitmap
    } catch (_: Exception) {
        null
    }

/**
 * Bitmap drawables are copied into a new bitmap of the same width, height and config. Other
 * drawables are cloned from their constant state and mutated so later changes don't reach the
 * source; without a constant state the result is null.
 */
fun Drawable.copyDrawable(context: Context): Drawable? =
    if (this is BitmapDrawable) {
        val bitmap = Bitmap.createBitmap(
            this.bitmap.width,
            this.bitmap.height,
            this.bitmap.config!!
        )

        Canvas(bitmap).apply {
            drawBitmap(this@copyDrawable.bitmap, 0f, 0f, null as Paint?)
        }

        BitmapDrawable(context.resources, bitmap)
    } else {
        this.constantState?.newDrawable()?.mutate()
    }

@ColorInt
fun String?.parseColorOr(@ColorInt defaultColorInt: Int): Int {
    @ColorInt
    var color = defaultColorInt
    if (this != null) {
        try {
            color = Color.parseColor(this)
        } catch (e: Exception) {
            color = defaultColorInt
        }
    }
    return color
}
