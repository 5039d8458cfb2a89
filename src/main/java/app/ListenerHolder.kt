package app

import android.os.Looper

/** A location listener with the looper it is told on; [key] finds it again for removal. */
class ListenerHolder<L>(val listener: L, val looper: Looper, val type: String) {
    val key = Key(listener, type)

    data class Key<L>(val listener: L, val type: String)
}
