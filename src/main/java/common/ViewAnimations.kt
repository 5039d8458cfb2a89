package common

import android.view.View

/** Entry to a view's property animation through a ViewAnimatorWrapper. */
object ViewAnimations {

    @JvmStatic
    fun animate(view: View): ViewAnimatorWrapper = ViewAnimatorWrapper(view)
}
