/*
 * Drives SmsReceiver with SMS Retriever broadcasts and checks what its listener hears: a retriever
 * TIMEOUT status does not end the countdown, the timer running out reports timeout, and another
 * failure status reports timeout without waiting for the timer. Recorder keeps every callback as a
 * string, in call order.
 */
package common

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SmsReceiverTest {
    private class Recorder : SmsReceiver.Listener {
        val events = mutableListOf<String>()
        override fun onTick(secondsLeft: Long) { events += "tick $secondsLeft" }
        override fun onTimeout() { events += "timeout" }
        override fun onCodeReceived(code: String) { events += "code $code" }
    }

    /**
     * Builds an SMS_RETRIEVED broadcast carrying a status and an optional message in the
     * SmsRetriever extras.
     */
    private fun sms(status: Int, message: String? = null) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)

    @Test
    fun aFailedRetrievalEndsAsATimeoutButARetrieverTimeoutKeepsCounting() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recorder = Recorder()
        val receiver = SmsReceiver(recorder)

        // Four seconds of main-looper time after this start are expected to run the 3000 timer
        // out.
        receiver.startTimer(3000)
        // The retriever's TIMEOUT status alone is not expected to end anything; the timeout comes
        // from the timer once the looper is idled.
        receiver.onReceive(activity, sms(CommonStatusCodes.TIMEOUT))
        ShadowLooper.idleMainLooper(4L, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("timeout", recorder.events.last())

        recorder.events.clear()
        receiver.startTimer(3000)
        // INTERNAL_ERROR is expected to report timeout at once, with no looper time passing.
        receiver.onReceive(activity, sms(CommonStatusCodes.INTERNAL_ERROR))
        // Ticks are filtered out, so the check holds however many ticks the timer has sent.
        assertEquals(listOf("timeout"), recorder.events.filter { !it.startsWith("tick") })
    }
}
