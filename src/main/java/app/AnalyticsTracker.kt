package app

import android.content.Context
import android.util.Log

/**
 * Screen and action tracking of the app's fragments. The analytics service itself is not part of
 * the build, so each event is written to the log under this tag, with its section.
 */
object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    @JvmStatic
    val instance: AnalyticsTracker get() = this

    @Volatile
    private var lastScreen: String? = null

    /** The screen reported last, or null before any. */
    @JvmStatic
    fun pageName(): String? = lastScreen

    /** A screen was shown. */
    @JvmStatic
    fun trackState(context: Context?, screen: String, section: String?) {
        lastScreen = screen
        Log.d(TAG, "state $screen section=$section")
    }

    /** A page (a screen's state, e.g. its error) was shown. */
    @JvmStatic
    fun trackPage(context: Context?, page: String, section: String?) = o.AnalyticsLogger.trackPage(context, page, section)

    /** An error message was shown to the user. */
    @JvmStatic
    fun trackError(context: Context?, message: String) = o.AnalyticsLogger.trackError(context, message)

    /** A screen was shown, with the values that describe the user and the app. */
    @JvmStatic
    fun trackState(screen: String, params: Map<String, Any>?) {
        lastScreen = screen
        Log.d(TAG, "state $screen " + params.orEmpty().entries.joinToString { "${it.key}=${it.value}" })
    }

    /** The user did something, with the values that describe the user and the app. */
    @JvmStatic
    fun trackAction(action: String, params: Map<String, Any>?) {
        Log.d(TAG, "action $action " + params.orEmpty().entries.joinToString { "${it.key}=${it.value}" })
    }

    /** The user did something in a section, with no context at hand. */
    fun trackAction(action: String, section: String?) = trackAction(null, action, section)

    /** The user did something on a screen (a button, a choice). */
    @JvmStatic
    fun trackAction(context: Context?, action: String, section: String?) {
        Log.d(TAG, "action $action section=$section")
    }

    /** A hit with its context data and its variables, at the given time (ms). */
    @JvmStatic
    fun track(contextData: Map<String, Any?>, vars: Map<String, Any?>, timestamp: Long) {
        Log.d(TAG, "hit @$timestamp " + (contextData + vars).entries.joinToString { "${it.key}=${it.value}" })
    }

    /** An event with its named values. */
    @JvmStatic
    fun track(context: Context?, event: String, params: List<EventParam>) = logEvent(this, context, event, params)

    @JvmStatic
    fun trackEvent(context: Context?, event: String, category: String?) {
        Log.d(TAG, "event $event category=$category")
    }

    /** An event of a screen, with its section. */
    fun logEvent(context: Context?, event: String, section: String?) = trackEvent(context, event, section)

    /** An event with its values, e.g. a completed flow. */
    @JvmStatic
    fun logEvent(tracker: AnalyticsTracker, context: Context?, event: String, params: List<EventParam>) {
        Log.d(TAG, "event $event " + params.joinToString { "${it.key}=${it.value}" })
    }
}
