package app

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat

object TypefaceFactory {
    /** The typeface of the font file that the resource's path names. */
    @JvmStatic
    fun createFromFontFile(context: Context, resources: Resources, resourceId: Int, path: String, style: Int): Typeface? =
        TypefaceCompat.createFromResourcesFontFile(context, resources, resourceId, path, style)
}
