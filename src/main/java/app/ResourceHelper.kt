/*
 * Gives bindings one static call that loads drawables through AppCompatResources, vector drawables
 * included.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Reads resources for the bindings. */
object ResourceHelper {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
