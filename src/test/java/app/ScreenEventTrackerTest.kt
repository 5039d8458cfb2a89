/*
 * Subscribes a ScreenEventTracker to two event-bus channels and checks, through the log lines
 * tagged "AnalyticsTracker", that it reports each subscribed key with its channel as the category,
 * in publish order, and nothing for a key it did not subscribe to.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScreenEventTrackerTest {

    /**
     * Keeps only messages beginning with "event ", so other lines the tracker logs do not affect
     * the comparison.
     */
    private fun events() = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }.filter { it.startsWith("event ") }

    @Test
    fun theScreensEventsReachTheAnalyticsTrackerUnderTheirChannel() {
        val bus = EventBus()
        // The tracker is given a TrackerConfig built from an empty set before it is subscribed.
        val tracker = ScreenEventTracker().apply { model = TrackerConfig(emptySet()) }
        bus.channel("SCREEN_LIFECYCLE").subscribe(tracker, "SCREEN_SHOWN")
        bus.channel("MAIN").subscribe(tracker, "balance")

        // As ui.ScreenFragment publishes once it is shown, then an element's value on MAIN.
        bus.channel("SCREEN_LIFECYCLE").publish("SCREEN_SHOWN", "true", null)
        bus.channel("MAIN").publish("balance", "10", null)
        // A key with no subscription on MAIN: no event is expected for it.
        bus.channel("MAIN").publish("unheard", "1", null)

        assertEquals(
            listOf("event SCREEN_SHOWN category=SCREEN_LIFECYCLE", "event balance category=MAIN"),
            events(),
        )
    }
}
