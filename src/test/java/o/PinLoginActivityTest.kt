/*
 * Drives PIN login end to end against a small HttpServer that records each request body in
 * requests and answers with a fixed reply. enterPin launches PinLoginActivity, types a PIN into
 * its LoginFragment and presses next. The reply comes back on a background thread, so awaitMain
 * sleeps and drains the main looper until its condition holds or 10 s pass. tearDown stops the
 * server, restores ApiClient.serverUrl, clears SessionStore.current and stops Koin, so no session,
 * URL or dependency container reaches the next test.
 */
package o

import android.app.AlertDialog
import android.os.Looper
import app.SessionStore
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PinLoginActivityTest {

    private var server: HttpServer? = null
    private val requests = mutableListOf<String>()
    private val serverUrl = ApiClient.serverUrl

    /** A back end on this machine that answers every call with [body]. */
    private fun backEnd(body: String) {
        // Port 0 takes any free port; the backlog of 0 leaves the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/api") { exchange ->
                requests += exchange.requestBody.readBytes().decodeToString()
                val bytes = body.toByteArray()
                // The declared length equals the byte count; the use block then writes the body
                // and closes it.
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        ApiClient.serverUrl = "http://127.0.0.1:${server!!.address.port}/api"
    }

    @After
    fun tearDown() {
        server?.stop(0)
        ApiClient.serverUrl = serverUrl
        SessionStore.current = null
        stopKoin()
    }

    private fun enterPin(pin: String): PinLoginActivity {
        val context = RuntimeEnvironment.getApplication()
        // The "home" passed here is expected back as the startOnDashboardActionTag extra of the
        // started activity.
        val activity = Robolectric.buildActivity(
            PinLoginActivity::class.java, PinLoginActivity.createIntent(context, true, "home"),
        ).setup().get()
        val login = activity.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
        login.binding!!.pinInput.setText(pin)
        login.binding!!.nextButton.performClick()
        return activity
    }

    /** Lets the request (on a background thread) come back to the main thread. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Stops at whichever comes first, the condition or the deadline. The assertions after it
        // report a timeout.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theRightPinOpensTheSessionAndTheHomeScreen() {
        // The token in this reply is expected to become the session token.
        backEnd("""{"jsonrpc":"2.1","result":{"token":"session-1"}}""")
        val activity = enterPin("4711")
        awaitMain { activity.isFinishing }

        assertEquals("session-1", SessionStore.current?.token)
        // single() also proves exactly one call was made.
        assertTrue(requests.single().contains("\"method\":\"dash/loginToken\"") && requests.single().contains("\"pin\":\"4711\""))
        assertEquals("home", shadowOf(activity).nextStartedActivity.getStringExtra("startOnDashboardActionTag"))
    }

    @Test
    fun aBackEndAskingForANewPinOpensThePinChoice() {
        // This error reply opens CreateNewSecurityPinFragment and leaves no session.
        backEnd("""{"jsonrpc":"2.1","error":{"code":90004,"message":"New PIN"}}""")
        val activity = enterPin("4711")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("CreateNewSecurityPinFragment") != null }

        assertNotNull(activity.supportFragmentManager.findFragmentByTag("CreateNewSecurityPinFragment"))
        assertNull(SessionStore.current)
    }

    @Test
    fun withoutAConnectionTheTokenIsDroppedAndTheErrorShown() {
        // Nothing listens on port 1, so the call fails to connect.
        ApiClient.serverUrl = "http://127.0.0.1:1/api"
        // A session set beforehand shows that the failure drops it.
        SessionStore.current = app.Session("old", true)
        val activity = enterPin("4711")
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }

        assertNull(SessionStore.current)
        assertTrue((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).isShowing)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aShortPinCannotBeSent() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PinLoginActivity::class.java, PinLoginActivity.createIntent(context, true, "home")).setup().get()
        val login = activity.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
        // Three digits keep next disabled, and the click does nothing. Four digits enable it. No
        // request is recorded.
        login.binding!!.pinInput.setText("471")
        assertTrue(!login.binding!!.nextButton.isEnabled)
        login.binding!!.nextButton.performClick()
        login.binding!!.pinInput.setText("4711")
        assertTrue(login.binding!!.nextButton.isEnabled)
        assertTrue(requests.isEmpty())
    }
}
