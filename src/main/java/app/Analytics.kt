package app

/** Tracking of the token screens, through [AnalyticsTracker]. */
object Analytics {
    /** The token screen was opened under this tracking id. */
    @JvmStatic
    fun track(trackingId: String) {
        AnalyticsTracker.trackState(null, trackingId, "token")
    }
}
