package app

import android.app.Activity

/**
 * What a screen reports to analytics under: its page name is the screen class's simple name.
 */
class TrackingContext(private val screen: Activity) {
    fun pageName(): String = screen.javaClass.simpleName
}

fun Activity.trackingContext(): TrackingContext = TrackingContext(this)
