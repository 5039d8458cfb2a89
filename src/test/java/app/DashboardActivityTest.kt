/*
 * Runs the login and dashboard end to end against a local BackendServer that takes the PIN "4711"
 * and serves the screens defined in /backend/screens.json, with ApiClient pointed at it. The test
 * enters the PIN in PinLoginActivity, follows the started intent to DashboardActivity, and checks
 * the adaptive screen built from the back end's "home" description. It then checks that the button
 * opens the contacts and that five minutes of looper time without a touch finish the dashboard and
 * start the login action. The back end answers on other threads, so awaitMain polls while idling
 * the main looper.
 */
package app

import android.os.Looper
import backend.BackendServer
import com.fasterxml.jackson.databind.ObjectMapper
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import hr.telleza.android.muci.ui.adaptive.elementsvm.AELabelView
import o.AdaptiveScreen
import o.ApiClient
import o.PinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.LabelElementBinding
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    /**
     * Saved before the initializer below overwrites the server URL, so tearDown can restore it.
     */
    private val before = ApiClient.serverUrl
    /**
     * The server starts on port 0, and the URL uses the number that port() reports afterwards.
     */
    private val backend = BackendServer.start(0, "4711").apply {
        // Each top-level field of screens.json is registered as a screen under its key.
        ObjectMapper().readTree(javaClass.getResource("/backend/screens.json"))
            .fields().forEachRemaining { screen(it.key, it.value) }
        ApiClient.serverUrl = "http://127.0.0.1:${port()}/api"
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
        SessionStore.current = null
        // Stops the Koin context so that a later test's application can start it again.
        stopKoin()
    }

    /** Runs the main looper until [done], while the back end answers on other threads. */
    private fun awaitMain(done: () -> Boolean) {
        // A 10-second deadline; on timeout the loop just ends and the assertions that follow
        // report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // The sleep leaves time for the server threads, and idle then runs whatever they
            // posted to the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theRightPinOpensTheLoggedInHomeThatTheBackEndDescribesAndInactivityClosesIt() {
        val context = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(PinLoginActivity::class.java, PinLoginActivity.createIntent(context, true, "home")).setup().get()
        val entry = login.supportFragmentManager.findFragmentById(R.id.container) as PinEntryFragment
        entry.requireBinding().pinInput.text = "4711"
        entry.requireBinding().nextButton.performClick()
        // The login activity is expected to finish once it has started the next screen.
        awaitMain { login.isFinishing }

        val toHome = shadowOf(login).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, toHome.component?.className)
        // The dashboard is built from the captured intent so that it receives the intent's extras.
        val home = Robolectric.buildActivity(DashboardActivity::class.java, toHome).setup().get()
        // topListener stays null until the screen from the back end has been built.
        awaitMain { home.topListener != null }

        // The "home" screen of the back end, asked for with getScreenManager in the session.
        val group = (home.topListener as AdaptiveScreen).rootPresenter as AEGroupVerticalPresenter<*>
        // The four children are expected as exactly these presenter and view types, in this order.
        assertEquals(listOf(AELabelView::class.java, AELabelView::class.java, AEInputTextPresenter::class.java, AEButtonPresenter::class.java),
            group.calendars.map { it.javaClass })
        assertEquals("Početna", ((group.calendars[0] as AELabelView).binding as LabelElementBinding).label.text.toString())
        assertEquals("Iznos", (group.calendars[2] as AEInputTextPresenter).binding.inputLayout.hint)
        val button = (group.calendars[3] as AEButtonPresenter).binding.button
        assertEquals("Kontakt", button.text.toString())

        // The button's static navigation opens the contacts.
        button.performClick()
        assertEquals(o.ContactUsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // Five minutes without a touch close the home and open the login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertFalse(home.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(home.isFinishing)
        // The login is opened by an implicit action prefixed with the package name, not by a class
        // name.
        assertEquals(home.packageName + ".action.LOGIN", shadowOf(home).nextStartedActivity.action)
    }
}
