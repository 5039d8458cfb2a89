/*
 * Checks the SMS receiver element against the SMS Retriever broadcast. After bind it starts the
 * ElementBridge session for the activity. An SMS_RETRIEVED_ACTION broadcast with SUCCESS status
 * then writes the message under the model's sendKey, runs the model's trigger action once, shows
 * the sender-prefixed text and ends the session. If the timeout runs out first, the timer shows 0,
 * the info text shows and nothing is written or run. An SMS retrieved while the session runs,
 * before the element exists, is delivered as soon as the element binds.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.Action
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import common.AEComponents
import common.AEContext
import o.ElementBridge
import o.ElementModel
import o.SmsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AESMSReceiverPresenterTest {

    /**
     * Records each action the presenter hands to the host instead of running it.
     */
    class HostFragment : AEContext() {
        val actions = mutableListOf<Action>()
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
        override fun handleAction(action: Action) {
            actions += action
        }
    }

    /**
     * confirm is one shared Action instance, so the tests can check that exactly this object
     * reaches the host.
     */
    private val confirm = Action()
    private lateinit var activity: FragmentActivity
    private lateinit var host: HostFragment

    @Before
    fun startHost() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Only Play services, which holds the send permission, delivers the retrieved SMS.
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
    }

    /**
     * A null timeoutSeconds means no timeout. Idling after bind lets posted setup work run before
     * any assertion.
     */
    private fun presenter(timeoutSeconds: Long?) = AESMSReceiverPresenter(
        host,
        ElementModel(sender = "BANK", timeoutSeconds = timeoutSeconds, smsInfo = SmsState(info = "No SMS arrived"), sendKey = "otp", triggerAction = confirm),
        FrameLayout(activity)
    ).also {
        it.bind()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The broadcast is delivered through the main looper, so the idle is needed before the
     * receiver has acted.
     */
    private fun smsArrives(text: String) {
        activity.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text)
        )
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aRetrievedSmsFillsTheSendKeyAndRunsTheElementsAction() {
        val presenter = presenter(60)
        // The session is looked up by activity, so the test and the presenter see the same
        // session.
        assertTrue(ElementBridge.sessionOf(activity).isStarted)

        smsArrives("123456")

        assertEquals("123456", host.dataContext().valueOf("otp").value)
        assertEquals(listOf(confirm), host.actions)
        // The message is expected as the sender, a colon and the SMS text.
        assertEquals("BANK: 123456", presenter.binding.messagesText.text.toString())
        assertFalse(ElementBridge.sessionOf(activity).isStarted)
    }

    @Test
    fun whenTheTimeRunsOutTheInfoShowsAndNothingIsFilled() {
        val presenter = presenter(5)
        assertEquals(View.VISIBLE, presenter.targetView.visibility)

        // Advancing the clock 6 seconds takes it past the 5 second timeout.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)

        assertEquals("0", presenter.binding.timerText.text.toString())
        assertEquals("No SMS arrived", presenter.binding.messagesText.text.toString())
        assertTrue(host.actions.isEmpty())
        assertFalse(ElementBridge.sessionOf(activity).isStarted)
    }

    @Test
    fun anSmsRetrievedBeforeTheElementShowedIsDeliveredAtOnce() {
        // The session starts and the SMS is broadcast before any presenter exists; the expected
        // results show the presenter built afterwards still receives this message when it binds.
        ElementBridge.sessionOf(activity).start()
        smsArrives("654321")

        val presenter = presenter(null)

        assertEquals("654321", host.dataContext().valueOf("otp").value)
        assertEquals(listOf(confirm), host.actions)
        // Without a timeout the element shows nothing of its own.
        assertEquals(View.GONE, presenter.targetView.visibility)
    }
}
