/*
 * Provides an image target with a fixed size and no-op lifecycle and load callbacks. It holds only
 * the request the loader sets, so getRequest can hand it back, and subclasses override the
 * callbacks they need.
 */
package app

import android.graphics.drawable.Drawable

/**
 * Image target that reports Int.MIN_VALUE for both dimensions and keeps the request set on it.
 *
 * @param <T> The resource type of the target.
 */
open class BaseImageTarget<T : Any> : ImageTarget<T> {
    private var width: Int
    private var height: Int

    constructor() : this(Int.MIN_VALUE, Int.MIN_VALUE)

    /**
     * Rejects size pairs that TargetSizes.isValidSize refuses, with an IllegalArgumentException
     * from require.
     */
    private constructor(width: Int, height: Int) {
        require(TargetSizes.isValidSize(width, height)) {
            "Width and height must both be > 0 or Target#SIZE_ORIGINAL," +
                " but given width: $width and height: $height"
        }
        this.width = width
        this.height = height
    }


    override fun removeCallback(callback: SizeCallback) {}

    /**
     * Answers synchronously with the stored size, so no callback is kept and removeCallback has
     * nothing to remove.
     */
    override fun getSize(callback: SizeCallback) {
        callback.onSizeReady(this.width, this.height)
    }

    private var request: ImageRequest? = null
    override fun getRequest(): ImageRequest? {
        return this.request
    }

    override fun setRequest(request_: ImageRequest?) {
        this.request = request_
    }

    override fun onStop() {}

    override fun onStart() {}

    override fun onResourceReady(resource: T) { }

    override fun onLoadFailed(errorDrawable: Drawable?) { }

    override fun onLoadStarted(placeholderDrawable: Drawable?) { }

    override fun onLoadSuccess(finalDrawable: Drawable?) { }

    override fun onDestroy() { }
}
