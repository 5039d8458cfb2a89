package app

/**
 * One named value sent with an analytics event.
 */
data class EventParam(val key: String, val value: String)
