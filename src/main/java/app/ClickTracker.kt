package app

import android.content.Context

/** Reports a button click, under its name and the section of its page, to the app's analytics. */
object ClickTracker {
    @JvmStatic
    fun trackClick(context: Context?, buttonName: String, section: String?) {
        AnalyticsTracker.trackAction(context, buttonName, section)
    }
}
