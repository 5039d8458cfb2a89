package ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import o.MontenegroAccountParser1 as ImageSource

/**
 * Turns an image the back end describes (its type, e.g. "ImageRes") into a drawable: at once with
 * createDrawable, or through a callback with load.
 */
abstract class DrawableLoader(val type: String) {

    abstract fun createDrawable(source: ImageSource, context: Context): Drawable?

    abstract fun load(source: ImageSource, context: Context, callback: (DrawableResult) -> Unit)
}

/** What a load gives: the drawable, or the error that kept it from loading. */
data class DrawableResult(val drawable: Drawable? = null, val error: Throwable? = null)

/** The app's drawable of the given resource name; Resources.NotFoundException when there is none. */
fun Context.getDrawableByName(name: String): Drawable {
    val id = resources.getIdentifier(name, "drawable", packageName)
    return ResourcesCompat.getDrawable(resources, id, theme) ?: throw Resources.NotFoundException(name)
}
