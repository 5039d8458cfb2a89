package app

import android.widget.TextView

/** Binding adapters that place a text view's text. */
object GravityAdapters {

    /** Sets the text's gravity (an android.view.Gravity value; 0 leaves the default placing). */
    @JvmStatic
    fun applyGravity(view: TextView, gravity: Int) {
        view.gravity = gravity
    }
}
