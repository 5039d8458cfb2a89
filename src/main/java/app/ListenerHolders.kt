package app

import android.os.Looper

/** Builds [ListenerHolder]s; a listener and its type must be given. */
object ListenerHolders {
    @JvmStatic
    fun <L> create(listener: L, looper: Looper, type: String): ListenerHolder<L> {
        requireNotNull(listener) { "Listener must not be null" }
        require(type.isNotEmpty()) { "Listener type must not be empty" }
        return ListenerHolder(listener, looper, type)
    }
}
