package app

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object InsetsUtils {
    /**
     * The callback gets the view and the insets each time they are applied and returns the insets
     * to pass on.
     */
    @JvmStatic
    fun doOnApplyWindowInsets(view: View, callback: (View, WindowInsetsCompat) -> WindowInsetsCompat) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> callback(v, insets) }
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        }
    }
}

/** The height of the system bars at the bottom. */
fun WindowInsetsCompat.bottomInset(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).bottom
