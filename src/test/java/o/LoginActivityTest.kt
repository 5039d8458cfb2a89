package o

import android.app.AlertDialog
import android.os.Looper
import app.AppError
import app.SessionStore
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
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
class LoginActivityTest {

    private var server: HttpServer? = null
    private val before = ApiClient.serverUrl

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        server?.stop(0)
        SessionStore.current = null
        stopKoin()
    }

    private fun backEnd(body: String) {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/api") { exchange ->
                exchange.requestBody.readBytes()
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        ApiClient.serverUrl = "http://127.0.0.1:${server!!.address.port}/api"
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(startingScreen: String): LoginActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = LoginActivity.createIntent(context, true, startingScreen).putExtra("KEY_MTOKEN", "push-7")
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun afterTheLoginTheStartingScreenOpensWithThePushToken() {
        backEnd("""{"jsonrpc":"2.1","result":{"token":"session-2"}}""")
        val activity = open("trans")
        val login = activity.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
        login.binding!!.pinInput.setText("4711")
        login.binding!!.nextButton.performClick()
        awaitMain { activity.isFinishing }

        assertEquals("session-2", SessionStore.current?.token)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("trans", next.getStringExtra("startOnDashboardActionTag"))
        assertEquals("push-7", next.getStringExtra("KEY_MTOKEN"))
    }

    @Test
    fun aFailedLoginForwardedByItsHandlerIsShownAndTheScreenStays() {
        val activity = open("home")
        ErrorResultHandler(activity, true).invoke(AppError.LoginResult(30000, "Wrong PIN"))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Wrong PIN", shadowOf(dialog).message.toString())
        assertTrue(!activity.isFinishing)
        assertNull(SessionStore.current)
    }

    @Test
    fun theAccountStepEndsTheLoginAndClosesTheTask() {
        val activity = open("home")
        activity.viewModelDelegate.value.token = Token("session-3")
        LoginSuccessHandler(true, activity, true, "4711").invoke(object : AccountParser {
            override fun describeContents() = 0
            override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
        })

        assertEquals("session-3", SessionStore.current?.token)
        assertEquals("home", shadowOf(activity).nextStartedActivity.getStringExtra("startOnDashboardActionTag"))
        assertTrue(activity.isFinishing)
    }
}
