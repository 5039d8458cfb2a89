/*
 * Builds image filters that recolor bitmaps. The factory resolves the model's tint color through
 * the screen services' color resolver, and TintFilter paints the bitmap onto a new bitmap in that
 * single color.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

/**
 * A filter that tints images with the color named by the image model.
 */
class TintedImageFilter(
    private val service: ScreenServices
) : ImageFilterFactory("ImgFilterTinted") {

    /**
     * The model must be a TintedImageModel; any other ImageModel makes the cast fail.
     */
    override fun createFilter(parser: ImageModel, view: View) =
        TintFilter(
            service.colorResolver()
                .colorFor((parser as TintedImageModel).tintColor)
        )

    class TintFilter(
        private val color: Int
    ) : ImageFilter {
        override fun apply(context: Context, bitmap: Bitmap?): Bitmap? {
            bitmap?.let {
                val paint = Paint()
                // SRC_IN keeps each pixel's alpha but replaces its color, so opaque areas take the
                // tint; a null input yields null and the input is left unchanged.
                val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                paint.colorFilter = filter
                val result = Bitmap.createBitmap(
                    it.width, it.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(result)
                canvas.drawBitmap(it, 0f, 0f, paint)
                return result
            }
            return null
        }
    }
}
