/*
 * Loads a font resource as a Typeface, first through FontResources, then by reading the resource's
 * file path and building it with TypefaceFactory, and returns Typeface.DEFAULT if both throw.
 */
package app

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

object TypefaceLoader {

    @JvmStatic
    fun loadTypeface(context: Context, resourceId: Int): Typeface? = try {
        FontResources.getFont(context, resourceId)
    } catch (e: Exception) {
        try {
            val value = TypedValue()
            context.resources.getValue(resourceId, value, true)
            TypefaceFactory.createFromFontFile(context, context.resources, resourceId, value.string.toString(), 0)
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }
}
