/*
 * Puts a drawable on a view according to the view's type. An ImageView takes it as its image
 * together with a content description, and a TextView takes it as one compound drawable chosen by
 * gravity. Any other view is passed to ViewDrawables.applyDrawable, and a null view is ignored.
 */
package app

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

object DrawableBindings {
    @JvmStatic
    fun setDrawable(textView: View?, gravityC: Int?, drawable: Drawable?) {
        // Passes a null description, which also clears any description an ImageView already had.
        setDrawableWithDescription(textView, gravityC, drawable, null)
    }

    @JvmStatic
    fun setDrawableWithDescription(view: View?, gravityC: Int?, newDrawable: Drawable?, contentDescription: String?) {
        var gravity=gravityC
        if (view != null) {
            if (view is ImageView) {
                // For ImageView, simply set the drawable (there is only one drawable, no positions).
                view.setImageDrawable(newDrawable)
                view.contentDescription = contentDescription
            } else if (view is TextView) {
                // Default gravity to be at the start
                if (gravityC == null) {
                    gravity = Gravity.START
                }
                // For TextViews, place the drawable according to the specified gravity.
                if (gravity == Gravity.START) {
                    val oldDrawables = view.compoundDrawables
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(newDrawable, oldDrawables[1], oldDrawables[2], oldDrawables[3])
                } else if (gravity == Gravity.TOP) {
                    val oldDrawables = view.compoundDrawables
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(oldDrawables[0], newDrawable, oldDrawables[2], oldDrawables[3])
                } else if (gravity == Gravity.END) {
                    val oldDrawables = view.compoundDrawables
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(oldDrawables[0], oldDrawables[1], newDrawable, oldDrawables[3])
                } else if (gravity == Gravity.BOTTOM) {
                    val oldDrawables = view.compoundDrawables
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(oldDrawables[0], oldDrawables[1], oldDrawables[2], newDrawable)
                }
            } else {
                ViewDrawables.applyDrawable(view, newDrawable)
            }
        }
    }
}
