package common

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A colour the back end sends for an element, as "#RRGGBB" or "#AARRGGBB"; hex null: none. */
class ElementColor(val hex: String?)

/**
 * Applies an element's colours to the views of its layout: the text colour goes to every text
 * view under the root.
 */
class TagManager(private val root: () -> View) {

    /** A missing colour (or one without hex) leaves the texts as they are. */
    fun applyTextColor(color: ElementColor?) {
        val hex = color?.hex ?: return
        applyTextColor(root(), Color.parseColor(hex))
    }

    private fun applyTextColor(view: View, color: Int) {
        when (view) {
            is TextView -> view.setTextColor(color)
            is ViewGroup -> for (i in 0 until view.childCount) applyTextColor(view.getChildAt(i), color)
        }
    }
}
