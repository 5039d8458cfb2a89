package o

import android.view.View

/** Expands or collapses a group's content view. */
object CollapseAnimator {

    /** Shows the content. */
    @JvmStatic
    fun expand(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Takes the content out of the layout. */
    @JvmStatic
    fun collapse(view: View) {
        view.visibility = View.GONE
    }
}
