/*
 * Tracks the foreground activity: onResumed stores it, onPaused clears it, and currentActivity and
 * isInBackground read it. The onActivity methods forward to those two.
 */
package o

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Knows which activity of the app is in the foreground, if any.
 */
object ForegroundTracker {
    private var appContext: Context? = null

    /**
     * Weak, so a stored activity can still be collected; once it is, currentActivity returns null
     * and isInBackground returns true.
     */
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun onResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun onPaused() {
        // Clears whatever activity is stored, even if a different one is pausing.
        current = null
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity) = onResumed(activity)

    @JvmStatic
    fun onActivityPaused() = onPaused()

    @JvmStatic
    fun currentActivity(): Activity? = current?.get()

    @JvmStatic
    fun isInBackground(): Boolean = currentActivity() == null
}
