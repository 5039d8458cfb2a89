package o

import android.content.Context
import app.AnalyticsTracker
import app.EventParam

/** Events of the login with their named values, through the app's tracker; a value left null is not sent. */
class AnalyticsProxy private constructor() {
    companion object {
        @JvmStatic
        val INSTANCE: AnalyticsProxy = AnalyticsProxy()

        @JvmStatic
        fun trackEvent(proxy: AnalyticsProxy, context: Context?, event: String, params: List<AnalyticsParam>) {
            AnalyticsTracker.logEvent(AnalyticsTracker.instance, context, event,
                params.mapNotNull { param -> param.value?.let { EventParam(param.name, it) } })
        }
    }
}
