package o

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import ui.getDrawableByName

/**
 * Loads the images of the lists: a contact's photo from its content uri (Glide).
 */
class ImageLoader {

    /** Shows the photo, or clears the view when the contact has none. */
    fun load(uri: Uri?, view: ImageView) {
        if (uri == null) {
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(uri).circleCrop().into(view)
        }
    }
}

/** The drawables the screens show by name; null when the app has none of that name. */
object ImageDrawables {
    @JvmStatic
    fun loadDrawable(context: Context, loader: ImageLoader, name: String): Drawable? =
        try {
            context.getDrawableByName(name)
        } catch (e: Resources.NotFoundException) {
            null
        }
}
