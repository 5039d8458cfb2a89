package app

import android.content.Context

/**
 * Events of the token screen, reported through [AnalyticsTracker].
 */
object TokenAnalytics {
    /** The way a token was generated (a template's address or the method a QR code named). */
    @JvmStatic
    fun trackTokenMethod(context: Context?, method: String) {
        AnalyticsTracker.trackAction(context, method, "token")
    }

    @JvmStatic
    fun trackEvent(context: Context?, event: String, screenName: String?) {
        AnalyticsTracker.trackEvent(context, event, screenName)
    }
}
