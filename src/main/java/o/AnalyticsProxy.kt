package o

import android.content.Context

/** Events of the login with their named values, sent like the login's other events through [AnalyticsLogger]. */
class AnalyticsProxy private constructor() {
    companion object {
        @JvmStatic
        val INSTANCE: AnalyticsProxy = AnalyticsProxy()

        @JvmStatic
        fun trackEvent(proxy: AnalyticsProxy, context: Context?, event: String, params: List<AnalyticsParam>) {
            AnalyticsLogger.read(context, event, params, true)
        }
    }
}
