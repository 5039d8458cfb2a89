package app

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image adapters of the banner bindings. */
object ImageBindingAdapters {

    /** Loads the image at the url into the view; a null url clears it. */
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?) {
        if (url == null) {
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(url).into(view)
        }
    }
}
