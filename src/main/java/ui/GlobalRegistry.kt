package ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import common.AEBackground
import common.AEStyleProvider

/** The loaders the screens share, made once for the process. */
object GlobalRegistry {

    private var registry: Lazy<Registry>? = null

    @JvmStatic
    @Synchronized
    fun ensureInitialized() {
        if (registry == null) registry = lazy { Registry() }
    }

    @JvmStatic
    fun registryLazy(): Lazy<Registry> = registry ?: throw IllegalStateException("GlobalRegistry is not initialized")

    class Registry {
        private val imageLoaders = ImageLoaders()
        fun imageLoaders(): ImageLoaders = imageLoaders
    }

    /** Makes the drawables of screen backgrounds. */
    class ImageLoaders {
        fun request(background: AEBackground, context: Context): ImageRequest = ImageRequest(background, context)
    }

    class ImageResult(val drawable: Drawable?)

    class ImageRequest(private val background: AEBackground, private val context: Context) {
        /** Makes the background's drawable and hands it to the callback for the view. */
        fun into(view: View?, callback: (ImageResult) -> Unit) {
            val style = AEStyleProvider.getInstance().backgroundFactory().create(background, context)
            callback(ImageResult(style.drawable))
        }
    }
}
