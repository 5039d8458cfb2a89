package app

import android.content.Context
import common.EventSubscriber

/**
 * Base of the trackers that follow a screen's event bus (subscribed to its channels): every event
 * they hear is reported to the app's analytics ([AnalyticsTracker]) under its channel, before the
 * tracker's own handling. [model] says what the tracker follows.
 */
abstract class BaseEventTracker<MODEL : Any> : EventSubscriber {

    lateinit var model: MODEL

    /** The context the events are reported with. */
    var context: Context? = null

    /** Called once the model is set, before the tracker hears events. */
    open fun initialize() = Unit

    override fun onEvent(category: String, event: String, value: String?) {
        AnalyticsTracker.trackEvent(context, event, category)
    }
}
