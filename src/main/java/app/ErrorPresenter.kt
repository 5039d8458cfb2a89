package app

import android.app.Activity

/** Shows an error to the user, in the given style. */
object ErrorPresenter {
    /** A dialog with the error's message and OK. */
    const val DEFAULT = 0

    @JvmStatic
    fun show(style: Int, activity: Activity, e: Throwable) {
        o.ErrorPresenter(activity).show(e.message)
    }
}
