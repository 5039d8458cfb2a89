package app

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import model.ContentModel

/**
 * The components the binding adapters of this package (app.ViewBindings) reach: the image loader
 * that puts a content model's image into a view.
 */
object AppComponentHolder {
    private val component by lazy { ContentComponent() }

    @JvmStatic
    fun component(): ContentComponent = component
}

/** Holds the content image loader. */
class ContentComponent {
    private val loader = ContentImageLoader()

    fun imageLoader(): ContentImageLoader = loader
}

/** Starts the load of a content model's image for a context. */
class ContentImageLoader {
    fun load(model: ContentModel?, context: Context): ContentImageRequest = ContentImageRequest(model, context)
}

/**
 * A load of a content model's image (through Glide): [placeholder] shows while it loads or when
 * there is nothing to load, [tint] colours the image; it goes into an image view.
 */
class ContentImageRequest(private val model: ContentModel?, private val context: Context) {
    private var placeholder: Drawable? = null

    /** The colour the image is tinted with; null leaves it as it is. */
    var tint: Int? = null

    fun placeholder(drawable: Drawable?): ContentImageRequest = apply { placeholder = drawable }

    /**
     * Loads the image into [view] when it is an image view (other views get nothing), then calls
     * [onLoaded] when given.
     */
    fun into(view: View, onLoaded: (() -> Unit)?) {
        if (view is ImageView) {
            val color = tint
            ImageViewCompat.setImageTintList(view, if (color != null) ColorStateList.valueOf(color) else null)
            if (model == null) {
                view.setImageDrawable(placeholder)
            } else {
                Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(view)
            }
        }
        onLoaded?.invoke()
    }
}
