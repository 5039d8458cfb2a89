/*
 * Builds a bitmap effect that redraws a bitmap at a fixed alpha taken from an ImgFilterOpacity
 * parser.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import model.ImgFilter
import model.ImgFilterOpacity

class OpacityFilter : FilterFactory("ImgFilterOpacity") {
    override fun create(parser: ImgFilter, view: View?): BitmapEffect =
        Applier((parser as ImgFilterOpacity).opacity.toInt())

    class Applier(private val opacity: Int) : BitmapEffect {
        override fun apply(context: Context, bitmap: Bitmap?): Bitmap? {
            if (bitmap != null) {
                val paint = Paint()
                paint.isAntiAlias = true
                // Opacity is read as a percentage: 50 gives 0.5 × 255 = 127.5, which truncates to
                // 127; a fractional parser value is first truncated by toInt.
                paint.alpha = (opacity.div(100f).times(255)).toInt()
                val outputBitmap =
                    Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(outputBitmap)
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
                return outputBitmap
            }
            // A null input bitmap gives a null result.
            return null
        }

    }
}
