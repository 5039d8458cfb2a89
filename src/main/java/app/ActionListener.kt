package app

import android.app.Activity
import android.content.Intent

/** Carries out the post actions of a screen. */
interface ActionListener {
    /**
     * By default an activity gives the post action back, as its result under "postAction", to the
     * screen that opened it, and closes.
     */
    fun handlePostAction(parserResult: PostAction) {
        val activity = this as Activity
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("postAction", parserResult))
        activity.finish()
    }
}
