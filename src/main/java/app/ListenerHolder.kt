package app

import android.os.Handler
import android.os.Looper

/**
 * A location listener with the looper it is told on; [key] finds it again for removal. Events reach
 * the listener through [notifyListener], on that looper; once [clear]ed, they are refused instead.
 */
class ListenerHolder<L>(listener: L, val looper: Looper, val type: String) {
    @Volatile
    var listener: L? = listener
        private set
    val key = Key(listener, type)
    private val handler = Handler(looper)

    data class Key<L>(val listener: L, val type: String)

    /** One event for the listener: told to it, or failed when the listener is gone. */
    interface Notifier {
        fun notifyListener(listener: Any)
        fun onNotifyFailed()
    }

    fun notifyListener(notifier: Notifier) {
        handler.post {
            val current = listener
            if (current == null) {
                notifier.onNotifyFailed()
            } else {
                try {
                    notifier.notifyListener(current)
                } catch (e: RuntimeException) {
                    notifier.onNotifyFailed()
                    throw e
                }
            }
        }
    }

    fun clear() {
        listener = null
    }
}
