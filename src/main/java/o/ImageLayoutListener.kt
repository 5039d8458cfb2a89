/*
 * Loads the fragment's image from ImageCache on the container's first layout and decodes it from
 * Base64 into a bitmap. It then lowers the container's height to match the image's aspect ratio,
 * makes the container visible and shows the bitmap in the fragment's image view.
 */
package o

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.min

class ImageLayoutListener(

    private val view: View,
    private val fragment: ImageFragment

) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(view) {
            // Removing itself first means the load runs once per registration, so the relayout
            // caused by the height change below does not trigger it again.
            viewTreeObserver.removeOnGlobalLayoutListener(this@ImageLayoutListener)
            context?.run {
                val url = (fragment.imageArgs as ImageParams).url
                // If the cache returns null for this url, nothing below runs and the view is left
                // as it was.
                ImageCache.loadBytes(this, url, "persistData")?.run {
                    val bytes = Base64.decode(this, Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size).run {
                        // Shrink the view's height to fit the image's aspect ratio.
                        val scale = width.toDouble() / height
                        // For a 400x200 bitmap, scale is 2.0, so a view 1000 wide and 800 high
                        // gets a height of 500. The min keeps the height from ever growing past
                        // its current value.
                        val iHeight = min((this@with.width / scale).toInt(), this@with.height)
                        if (iHeight != this@with.height) {
                            layoutParams.height = iHeight
                            // Assigning layoutParams again requests a new layout, so the changed
                            // height takes effect.
                            layoutParams = layoutParams
                            invalidate()
                        }
                        visibility = View.VISIBLE
                        with(fragment.binding) {
                            with (imageView) {
                                setImageBitmap(this@run)
                            }
                        }
                    }
                }
            }
        }
    }
}
