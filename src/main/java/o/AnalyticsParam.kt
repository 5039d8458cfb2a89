package o

/**
 * One named value sent with an analytics event or screen view; a null value is left out.
 */
data class AnalyticsParam(val name: String, val value: String?)
