/*
 * Receives SMS Retriever broadcasts and passes the message text to a listener, and can run a
 * countdown that reports the seconds left and signals a timeout. register creates the receiver and
 * registers it behind the retriever's send permission, so only senders holding that permission can
 * deliver to it. It then starts retrieval, after which callers may call startTimer. The listener
 * is held weakly, so once it is garbage-collected, callbacks are dropped without notice.
 */
package common

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.lang.ref.WeakReference

class SmsReceiver : BroadcastReceiver {
    /**
     * Only the listener constructor sets this, so an instance built with the no-argument
     * constructor must not receive a broadcast or run its timer.
     */
    private lateinit var listenerRef: WeakReference<Listener>
    @JvmField
    var timer: CountTimer? = null

    constructor()
    constructor(listener: Listener) : this() {
        listenerRef = WeakReference(listener)
    }

    companion object {
        fun register(context: Activity, listener: Listener): SmsReceiver {
            val smsReceiver = SmsReceiver(listener)
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
            }
            SmsRetrieverLauncher(context).start()
            return smsReceiver
        }
    }

    interface Listener {
        fun onTick(secondsLeft: Long)
        fun onTimeout()
        fun onCodeReceived(code: String)
    }

    /**
     * Any running countdown is cancelled first, so only one timer reports to the listener at a
     * time. Ticks always come every 1000 ms.
     */
    fun startTimer(duration: Long) {
        timer?.cancel()
        timer = CountTimer(duration, 1000).also {
            it.start()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val extras = intent.extras
                // A missing or unrecognised status extra maps to null. Nothing is reported in that
                // case, but the countdown is still stopped below.
                when ((extras?.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        (extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String)?.let {
                            listenerRef.get()?.onCodeReceived(it)
                        }
                    }

                    CommonStatusCodes.TIMEOUT -> {
                        // Retrieval is restarted and the running countdown is left as it is
                        SmsRetrieverLauncher(context).start()
                        return
                    }

                    null -> {}

                    else -> {
                        // Any status other than success, timeout or missing is reported to the
                        // listener as a timeout.
                        listenerRef.get()?.onTimeout()
                    }
                }

                // After success, failure or a missing status the countdown stops, so no later
                // onTick or onTimeout arrives for this attempt.
                timer?.cancel()
                timer = null
            }
        }
    }

    inner class CountTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The seconds count is rounded up for display: 4,300 ms left reports 4300 / 1000 + 1 =
            // 5.
            listenerRef.get()?.onTick(millisUntilFinished / 1000 + 1)
        }

        override fun onFinish() {
            listenerRef.get()?.onTimeout()
        }
    }

}
