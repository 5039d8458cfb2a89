/*
 * Builds a bitmap effect that rounds a bitmap using an ImgFilterRounded parser. With a rounded
 * value, it draws the whole bitmap as a rounded rectangle of that corner radius. Without one, it
 * center-crops the bitmap to a square and draws it as a circle. In both cases the output bitmap is
 * taken from Glide's bitmap pool.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import com.bumptech.glide.Glide
import model.ImgFilter
import model.ImgFilterRounded
import kotlin.math.min

class RoundFilter : FilterFactory("ImgFilterRounded") {
    override fun create(parser: ImgFilter, view: View?): BitmapEffect =
        Applier((parser as ImgFilterRounded))

    class Applier(private val result: ImgFilterRounded) : BitmapEffect {
        override fun apply(context: Context, bitmap: Bitmap?): Bitmap? {
            if (bitmap != null) {
                val glideContext = Glide.get(context).bitmapPool
                if (result.roundedValue != null) {
                    val output = glideContext.get(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(output)

                    val paint = Paint()
                    val rect = Rect(0, 0, bitmap.width, bitmap.height)

                    val rectF = RectF(rect)

                    paint.setAntiAlias(true)
                    paint.setShader(BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
                    val roundPx =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, result.roundedValue!!.toInt().toFloat(), context.resources.displayMetrics).toInt().toFloat()

                    // The shader fills the round rectangle with the bitmap's pixels, so only the
                    // corners outside it go undrawn.
                    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
                    return output
                }
                // A 300×200 bitmap gives min 200, so the crop starts at x 50, y 0 and is 200×200.
                val min = min(bitmap.width, bitmap.height)
                val bitmapCrop = Bitmap.createBitmap(
                    bitmap,
                    (bitmap.width - min) / 2,
                    (bitmap.height - min) / 2,
                    min,
                    min
                )
                val output = glideContext.get(min, min, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(output)
                val paint = Paint()
                paint.shader = BitmapShader(bitmapCrop, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                paint.isAntiAlias = true
                // The circle is centered in the square with a radius of half its side, so its
                // edges touch the square's sides.
                canvas.drawCircle(min / 2f, min / 2f, min / 2f, paint)
                return output
            }
            return null
        }
    }
}
