package app

/**
 * A step of a route that the main (routing) screen is opened with: the key of the extra and the
 * screen tag it names.
 */
data class ScreenRoute(val key: String, val screenTag: String)
