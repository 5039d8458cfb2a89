package app

/**
 * The requests sent and the responses received in the current session, by key, so that a screen
 * shown again doesn't ask the back end twice. Cleared whenever routing starts over.
 */
object SessionCache {
    private val requests = java.util.concurrent.ConcurrentHashMap<String, Any>()
    private val responses = java.util.concurrent.ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun requests(): MutableMap<String, Any> = requests

    @JvmStatic
    fun responses(): MutableMap<String, Any> = responses
}
