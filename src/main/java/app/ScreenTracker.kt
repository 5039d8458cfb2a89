package app

import android.content.Context

/**
 * Reports that a tracked screen was shown, under its tracking id and category.
 */
class ScreenTracker(private val context: Context?) {
    fun track(screen: TrackedScreen) {
        screen.getTrackingId()?.let { AnalyticsTracker.trackState(context, it, screen.getCategory()) }
    }
}
