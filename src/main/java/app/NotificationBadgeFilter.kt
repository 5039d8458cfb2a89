/*
 * Creates notification badges for the image filter named by the key string. createBadge wraps the
 * model's raw badge data in an ImageBadge. applyBadge draws a BadgeDrawable built from the
 * original bitmap into a new bitmap, and returns null when there is no original.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

class NotificationBadgeFilter : ImageFilterProvider("ImgFilterNotificationBadge") {
    override fun createBadge(imgFilterNotificationBadgeModel: ImageFilterModel, view: View): ImageFilter {
        // Any other model type throws a ClassCastException.
        val model = imgFilterNotificationBadgeModel as NotificationBadgeModel
        val data = model.rawData
        return ImageBadge(data)
    }

    class ImageBadge(private val rawData: BadgeData) : ImageFilter {
        override fun applyBadge(context: Context, original: Bitmap?): Bitmap? {
            var result: Bitmap? = null
            if (original != null) {
                val drawable: Drawable = BadgeDrawable(context, original, rawData)
                // The output bitmap takes its size from the drawable's intrinsic width and height.
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                if (bitmap != null) {
                    result = bitmap
                    val canvas = Canvas(result)
                    // The bounds match the canvas, so the drawable fills the whole bitmap.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            }
            return result
        }
    }
}
