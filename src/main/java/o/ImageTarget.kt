/*
 * Loads an image through a drawable request builder created once per instance and reports each
 * outcome to the caller's callback as a DrawableResult. A call to load stores the parser for
 * subclasses, attaches a listener, lets configure adjust the shared options and applies them. It
 * then hands the request to the subclass's display before into starts it with the default
 * executor.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide

abstract class ImageTarget<IMAGE_INFO : AccountParser>(context: Context, eventName: String) : BaseTarget<IMAGE_INFO>(eventName) {
    private val requestBuilder: DrawableRequest<Drawable> = (Glide
        .write(context) as ImageRequests)
        .asDrawable()
    private val options: ImageOptions = ImageOptions()
    /**
     * Set only by load, so calling currentImageInfo before the first load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageInfo: IMAGE_INFO

    override fun load(parser: IMAGE_INFO, context: Context, function: (DrawableResult) -> Unit) {
        imageInfo = parser
        requestBuilder.listener(object : ImageLoadListener {
            override fun onLoadFailed(config: ImageLoadException?): Boolean {
                val resource = config?.cause
                // On failure the callback gets the builder's error drawable with the exception's
                // cause; either may be null, for example when no exception is passed.
                val fallback = requestBuilder.errorDrawable
                function(DrawableResult(fallback, resource))
                return false
            }

            override fun onResourceReady(o: Any?): Boolean {
                val drawable = o as Drawable?
                function(DrawableResult(drawable))
                return false
            }

        }).run {
            configure(options)
            applyOptions(options).run {
                // Runs before into so that any subclass changes to the request take effect before
                // it starts.
                display(this, context)
                into(object : SimpleDrawableTarget<Drawable>() {}, null, this, RequestExecutors.defaultExecutor())

            }

        }
    }

    protected fun currentImageInfo(): IMAGE_INFO = imageInfo

    protected abstract fun display(request: DrawableRequest<Drawable>, context: Context)

    // Lets subclasses adjust the options applied to every request.
    protected open fun configure(options: ImageOptions) {
    }
}
