package app

import android.app.Activity

/**
 * Names the app's screens that outside entries (notifications, deep links) open: the main one.
 */
fun interface ActivityProvider {
    fun mainActivityClass(): Class<out Activity>
}
