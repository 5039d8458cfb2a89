package app

/**
 * One event's content, handed out once: contentIfNotHandled answers it the first time and null after.
 */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else { hasBeenHandled = true; content }

    fun peekContent(): T = content
}
