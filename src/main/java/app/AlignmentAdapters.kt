package app

import android.view.Gravity
import android.widget.TextView

/** Binding adapters that align a text view's text. */
object AlignmentAdapters {

    /**
     * Aligns the text by the element's alignment code: 0 centre, 1 end, 2 top, 3 bottom; any other
     * code keeps the text at the start.
     */
    @JvmStatic
    fun applyGravity(view: TextView, alignment: Int) {
        view.gravity = when (alignment) {
            0 -> Gravity.CENTER
            1 -> Gravity.END
            2 -> Gravity.TOP
            3 -> Gravity.BOTTOM
            else -> Gravity.START
        }
    }
}
