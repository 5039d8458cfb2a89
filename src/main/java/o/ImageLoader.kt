package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide

/**
 * Loads the images of the lists: a contact's photo from its content uri (Glide), and the app's
 * drawables by resource name.
 */
class ImageLoader(private val context: Context) {

    /** Shows the photo, or clears the view when the contact has none. */
    fun load(uri: Uri?, view: ImageView) {
        if (uri == null) {
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(uri).circleCrop().into(view)
        }
    }

    /** The app's drawable of that name, or null when there is none. */
    fun drawable(name: String): Drawable? {
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id == 0) null else ResourcesCompat.getDrawable(context.resources, id, context.theme)
    }
}

/** The drawables the screens show by name, through the app's image loader. */
object ImageDrawables {
    @JvmStatic
    fun loadDrawable(context: Context, loader: ImageLoader, name: String): Drawable? =
        loader.drawable(name)
}
