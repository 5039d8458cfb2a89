/*
 * Presents an SMS-receiving element with an optional countdown. On start it either delivers an SMS
 * already stored on the session, or makes itself the session's listener, starts the session and
 * runs a timer toward a deadline. A received SMS and an expired timer both release the session and
 * cancel the timer. A received SMS is appended to the model state's messages and shown, while
 * expiry shows model.smsInfo when it is set. Stopping also releases the session.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import o.ElementBridge
import common.AEContext
import o.ElementModel
import o.SmsMessage
import o.SmsReceiverBinding
import o.SmsReceiverViewModel
import o.SmsSession
import o.convertNumberToLong
import o._releaseBuffers
import o.getCurrentTokenId
import o.resetInt

class AESMSReceiverPresenter(
    host: AEContext,
    model: ElementModel,
    parent: ViewGroup
) : AEAbstractPresenter<ElementModel>(host, model, parent), SmsSession.Listener, convertNumberToLong {

    override val binding: SmsReceiverBinding =
        getCurrentTokenId.IE_(LayoutInflater.from(host.context), R.layout.view_sms_receiver, parent, false)
    private val viewModel = SmsReceiverViewModel(host, model, binding)
    private var countdown: SmsCountdown? = null
    private var deadline: Long? = null

    override fun configure() {
        super.configure()
        val box = targetView
        // The timer box is hidden when no timeout is configured, which matches onStart skipping
        // the countdown in that case.
        box.visibility = if (model.timeoutSeconds != null) View.VISIBLE else View.GONE
    }

    // Delivers an SMS that arrived while stopped; otherwise listens for one and runs the countdown.
    @resetInt(RemoteActionCompatParcelizer = _releaseBuffers.read.ON_START)
    private fun onStart() {
        val session = ElementBridge.sessionOf(this)

        val pending = session?.pendingSms
        if (pending != null) {
            // The pending SMS is cleared before delivery so that a later start does not deliver it
            // a second time.
            session?.pendingSms = null
            onSmsReceived(pending)
            return
        }

        ElementBridge.sessionOf(this)?.run {
            listener = this@AESMSReceiverPresenter
            start()
        }

        val timeout = model.timeoutSeconds
        if (timeout == null) return

        // Any earlier timer is cancelled so that only one countdown updates the text.
        countdown?.cancel()
        // The deadline is fixed on the first start so that restarts continue the same countdown.
        val start = deadline ?: System.currentTimeMillis().also { deadline = it }
        // Example: with a timeout of 30 and a deadline set 10 s ago, 30000 - 10000 gives 20000 ms
        // left; once past the deadline the value clamps to 0.
        val remaining = (start + timeout * 1000 - System.currentTimeMillis()).coerceAtLeast(0L)
        countdown = SmsCountdown(remaining).also { it.start() }
    }

    @resetInt(RemoteActionCompatParcelizer = _releaseBuffers.read.ON_STOP)
    private fun onStop() {
        releaseSession()
        countdown?.cancel()
        countdown = null
    }

    private fun releaseSession() {
        val session = ElementBridge.sessionOf(this)
        session?.listener = null
        session?.stop()
        countdown?.cancel()
        countdown = null
    }

    override fun onSmsReceived(text: String) {
        releaseSession()
        val state = model.state
        // toMutableList builds a new list, and the state receives that new list; when there are no
        // messages yet, the state gets a one-element list instead.
        val updatedList = state.messages?.toMutableList()
        val newMessage = SmsMessage(model.sender, text)
        if (updatedList != null) {
            updatedList.add(newMessage)
            state.messages = updatedList
        } else {
            state.messages = listOf(newMessage)
        }

        viewModel.showSms(state)
    }

    private inner class SmsCountdown(millis: Long) : CountDownTimer(millis, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 19500 ms left shows as 19.
            binding.timerText.text = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            releaseSession()
            binding.timerText.text = "0"
            val nextInfo = model.smsInfo
            if (nextInfo != null) {
                viewModel.showSms(nextInfo)
            }
        }
    }
}
