package app

import android.content.Context

/**
 * Reports that a tracked screen was shown, under its tracking id and category.
 */
class ScreenTracker(private val context: Context?) {
    fun track(screen: TrackedScreen) {
        screen.getTrackingId()?.let { AnalyticsTracker.trackState(context, it, screen.getCategory()) }
    }

    /** The same report for a screen named directly, with its category. */
    fun track(name: String, category: String?) = logScreen(name, category)

    /** The same report for a screen named directly. */
    fun logScreen(name: String, category: String?) {
        AnalyticsTracker.trackState(context, name, category)
    }
}
