package o

import app.AnalyticsTracker

/** Records the Google Pay steps the user takes, by the analytics event names the elements carry. */
class GPayEventTracker {
    fun trackAddCard(event: String?) = track("addCard", event)

    fun trackPushProvisioning(event: String?) = track("pushProvisioning", event)

    private fun track(step: String, event: String?) {
        if (event != null) AnalyticsTracker.trackEvent(null, event, step)
    }
}
