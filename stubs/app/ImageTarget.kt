// Stand-in for Glide's Target as the app carried it: what an image load is shown in. Its size
// callback, request and size checks hand on to the served Glide classes.
package app

import android.graphics.drawable.Drawable
import com.bumptech.glide.manager.LifecycleListener

typealias SizeCallback = com.bumptech.glide.request.target.SizeReadyCallback

typealias ImageRequest = com.bumptech.glide.request.Request

interface ImageTarget<T : Any> : LifecycleListener {
    fun getSize(callback: SizeCallback)

    fun removeCallback(callback: SizeCallback)

    fun getRequest(): ImageRequest?

    fun setRequest(request_: ImageRequest?)

    fun onResourceReady(resource: T)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onLoadStarted(placeholderDrawable: Drawable?)

    fun onLoadSuccess(finalDrawable: Drawable?)
}

object TargetSizes {
    /** Both sizes above 0, or the original size (Target.SIZE_ORIGINAL). */
    @JvmStatic
    fun isValidSize(width: Int, height: Int): Boolean =
        com.bumptech.glide.util.Util.isValidDimensions(width, height)
}
