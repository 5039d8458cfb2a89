package app

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontResources {
    /** The font resource; throws Resources.NotFoundException when there is none. */
    @JvmStatic
    fun getFont(context: Context, resourceId: Int): Typeface? = ResourcesCompat.getFont(context, resourceId)
}
