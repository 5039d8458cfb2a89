package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View

/**
 * Draws an overlay drawable, sized to the loaded bitmap, over that bitmap.
 */
class OverlayFilterBinder : FilterBinder("ImgFilterOverlay") {
    override fun createFilter(myData: FilterData, view: View?): BitmapFilter {
        val filterData = myData as OverlayFilterData

        return OverlayFilter(filterData)
    }

    class OverlayFilter(
        private val result: OverlayFilterData,
    ) : BitmapFilter {
        override fun apply(
            cc: Context,
            bitmap: Bitmap?,
        ): Bitmap? {
            // handle null bitmap case
            if (bitmap == null) {
                return null
            }

            ImageStyles.ensureLoaded()
            val style = ImageStyles.config().value.rendererFactory()
            val providerFactory = style.create(result.image, cc)
            val overlayResource = providerFactory.renderDrawable(result.image)

            return if (overlayResource != null) {
                val targetWidth = bitmap.width
                val targetHeight = bitmap.height

                val scaleFactor = 4
                val overlayDrawable =
                    DrawableBitmaps.toBitmap(overlayResource, targetWidth, targetHeight, scaleFactor)

                // create a new bitmap to hold the original image with overlay on top
                val resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.config)
                val canvas = Canvas(resultBitmap)

                // draw the original bitmap first (as the bottom layer)
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                // draw the overlay on top of the original image
                val overlayPaint =
                    Paint().apply {
                        // use normal mode to ensure proper layering
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                    }

                canvas.drawBitmap(overlayDrawable, 0f, 0f, overlayPaint)

                // return the processed bitmap; if it fails, return the original
                resultBitmap ?: bitmap
            } else {
                // if no overlay is found, return the original bitmap
                bitmap
            }
        }
    }
}
