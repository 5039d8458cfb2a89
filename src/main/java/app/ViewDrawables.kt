package app

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Puts a drawable on a view that has no image or compound drawables: as its background.
 */
object ViewDrawables {
    @JvmStatic
    fun applyDrawable(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
