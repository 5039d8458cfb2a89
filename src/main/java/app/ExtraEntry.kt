package app

/**
 * One extra of an intent: its key and its string value, if any.
 */
data class ExtraEntry(val name: String, val value: String?)
