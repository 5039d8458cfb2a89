/*
 * Builds a bitmap effect that resizes a bitmap to dp dimensions from an ImgFilterResize parser and
 * then applies its scale mode. For an ImageView the mode only sets the view's scaleType. For any
 * other view, modes 1 and 6 reshape the bitmap itself to the view's size.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.view.View
import android.widget.ImageView
import model.ImgFilter
import model.ImgFilterResize

class ResizeFilter : FilterFactory("ImgFilterResize") {
    override fun create(parser: ImgFilter, view: View?): BitmapEffect =
        Applier(parser as ImgFilterResize, view)

    class Applier(private val result: ImgFilterResize, private val view: View?) : BitmapEffect {
        override fun apply(context: Context, bitmap: Bitmap?): Bitmap? {
            if (bitmap == null) {
                return bitmap
            }
            // Dimensions are in dp and are converted with the system density: 100 at density 2
            // gives 200 px. A missing dimension keeps the bitmap's own size.
            val width = result.width?.times(Resources.getSystem().displayMetrics.density)?.toInt() ?: bitmap.width
            val height = result.height?.times(Resources.getSystem().displayMetrics.density)?.toInt() ?: bitmap.height
            // When the size already matches, the input bitmap itself is passed on rather than a
            // copy.
            val outputBitmap = if (bitmap.width != width || bitmap.height != height) {
                Bitmap.createScaledBitmap(bitmap, width, height, true)

            } else bitmap

            if (view is ImageView) {
                // Codes 1 to 7 map to scale types; null or any other code leaves the view's
                // scaleType unchanged.
                when (result.scaleMode?.toInt()) {
                    1 -> view.scaleType = ImageView.ScaleType.FIT_XY
                    2 -> view.scaleType = ImageView.ScaleType.FIT_START
                    3 -> view.scaleType = ImageView.ScaleType.FIT_CENTER
                    4 -> view.scaleType = ImageView.ScaleType.FIT_END
                    5 -> view.scaleType = ImageView.ScaleType.CENTER
                    6 -> view.scaleType = ImageView.ScaleType.CENTER_CROP
                    7 -> view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
                return outputBitmap
            } else if (view != null && result.scaleMode != null) {
                val viewWidth = view.width
                val viewHeight = view.height
                val scaleMode = result.scaleMode!!.toInt()

                // Skipped when the view has not been laid out yet and reports zero width or
                // height; the bitmap is then returned as it is.
                if (viewWidth > 0 && viewHeight > 0 && outputBitmap.width > 0 && outputBitmap.height > 0) {
                    when (scaleMode) {
                        1 -> { // FIT_XY
                            if (viewWidth != outputBitmap.width || viewHeight != outputBitmap.height) {
                                return Bitmap.createScaledBitmap(outputBitmap, viewWidth, viewHeight, true)
                            }
                        }
                        6 -> { // CENTER_CROP
                            // Scales and center-crops the bitmap to exactly the view's width and
                            // height.
                            return ThumbnailUtils.extractThumbnail(outputBitmap, viewWidth, viewHeight)
                        }
                    }
                }
            }
            return outputBitmap
        }
    }
}
