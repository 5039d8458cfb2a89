package o

import android.app.Activity
import common.SmsReceiver

/**
 * One SMS retrieval of a screen: while started, the SMS retriever's broadcast is received and its
 * text goes to the listener, or is kept in [pendingSms] while no listener is there.
 */
class SmsSession(private val activity: Activity) : SmsReceiver.Listener {

    var listener: Listener? = null
    var pendingSms: String? = null
    private var receiver: SmsReceiver? = null

    val isStarted: Boolean get() = receiver != null

    /** Registers for the SMS retriever's broadcast and starts the retrieval; once only. */
    fun start() {
        if (receiver == null) {
            receiver = SmsReceiver.register(activity, this)
        }
    }

    fun stop() {
        receiver?.let {
            it.timer?.cancel()
            activity.unregisterReceiver(it)
        }
        receiver = null
    }

    override fun onCodeReceived(code: String) {
        val current = listener
        if (current != null) current.onSmsReceived(code) else pendingSms = code
    }

    override fun onTick(secondsLeft: Long) = Unit

    override fun onTimeout() = Unit

    interface Listener {
        fun onSmsReceived(text: String)
    }
}
