/*
 * Tests MessageHandler as a Robolectric service against a local BackendServer. It checks that push
 * events become notifications, that pushes are filtered by section and by back end, and that new
 * tokens are stored and registered. setUp starts the back end and points the global
 * ApiClient.serverUrl at it; tearDown puts that URL back, resets ForegroundTracker and stops the
 * server, so no test inherits another's state. Every event goes through deliver, which runs one
 * start command on a freshly built service. Results are read from the shadowed NotificationManager
 * and from the tokens the back end recorded.
 */
package o

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.NotificationLaunchActivity
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageHandlerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private lateinit var backend: BackendServer
    /**
     * Captured when the test instance is built, before setUp overwrites the global URL, so
     * tearDown can restore it.
     */
    private val before = ApiClient.serverUrl

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; backend.port() reports the one it got, and
        // the URL below is built from it.
        backend = BackendServer.start(0, null)
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
    }

    @After
    fun tearDown() {
        // Called in every tearDown so each test ends with ForegroundTracker in its paused state.
        ForegroundTracker.onPaused()
        ApiClient.serverUrl = before
        backend.stop()
    }

    private fun deliver(intent: Intent) {
        // Flags 0 and start id 1. The tests assert right after this returns, so they rely on the
        // intent being handled during startCommand.
        Robolectric.buildService(MessageHandler::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Each pair becomes a string extra on an intent whose action marks it as a messaging event.
     */
    private fun push(vararg values: Pair<String, String>) =
        deliver(Intent(BaseMessageParser.ACTION_MESSAGING_EVENT).apply { values.forEach { putExtra(it.first, it.second) } })

    @Test
    fun aPushIsShownAndItsTapOpensNotificationLaunchActivityWithItsValues() {
        push("SECTION" to "int", "title" to "Uplata", "content" to "Primili ste 100,00 EUR", "FOCUS_L1" to "accounts")

        // single() also fails the test unless exactly one notification was posted.
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Uplata", shadowOf(shown).contentTitle)
        assertEquals("Primili ste 100,00 EUR", shadowOf(shown).contentText)
        // The SECTION value ends up as the notification's channel id.
        assertEquals("int", shown.channelId)
        // savedIntent is the intent the notification's PendingIntent would fire on a tap.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NotificationLaunchActivity::class.java.name, tap.component?.className)
        // The push's extras travel as a METADATA list of KeyValuePair, with the section repeated
        // in the "type" extra.
        val metadata = tap.getParcelableArrayListExtra("METADATA", app.KeyValuePair::class.java)!!
        assertEquals("accounts", metadata.single { it.key == "FOCUS_L1" }.value)
        assertEquals("int", tap.getStringExtra("type"))

        // The tap opens the main screen with the push's values.
        val launcher = Robolectric.buildActivity(NotificationLaunchActivity::class.java, tap).setup().get()
        // Launching NotificationLaunchActivity with the tap intent starts the main activity named
        // by ModuleRegistry and passes the same METADATA on.
        val main = shadowOf(launcher).nextStartedActivity
        assertEquals(shared.ModuleRegistry.getInstance(context).screens().mainActivity().name, main.component?.className)
        assertEquals("accounts", main.getParcelableArrayListExtra("METADATA", app.KeyValuePair::class.java)!!.single { it.key == "FOCUS_L1" }.value)
    }

    @Test
    fun aPushForAnotherBackEndIsDroppedAndOneForThisBackEndIsShown() {
        // The hash encodes a URL other than ApiClient.serverUrl, so the push is dropped. The hash
        // of the current URL on the next push gets it shown.
        push("SECTION" to "int", "DOWNLOADIDHASH" to NotificationHelper.encodeUrl("https://other.example/api"))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        push("SECTION" to "int", "downloadIdHash" to NotificationHelper.encodeUrl(ApiClient.serverUrl))
        assertEquals(1, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun aPushWithoutSectionShowsNothingUnlessItIsAnMCashWithdrawal() {
        push("title" to "no section")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        // There is no SECTION here, yet a transaction id with KEY_MSG set to MESSAGE_HASH_MCASH is
        // still shown, on a channel whose id is KEY_MSG itself.
        push(NotificationHelper.KEY_TRANSACTION_ID to "42", NotificationHelper.KEY_MSG to NotificationHelper.MESSAGE_HASH_MCASH)
        assertEquals(NotificationHelper.KEY_MSG, shadowOf(notifications).allNotifications.single().channelId)
    }

    @Test
    fun aNewTokenIsKeptAndRegisteredWithTheBackEndOnlyWhilePushIsOn() {
        deliver(Intent(BaseMessageParser.ACTION_NEW_TOKEN).putExtra(BaseMessageParser.EXTRA_TOKEN, "fcm-token-1"))
        // Registration finishes off the calling thread, so this polls up to 100 times at 50 ms
        // (about 5 s) before asserting.
        repeat(100) { if (backend.pushServiceType("fcm-token-1") == null) Thread.sleep(50) }
        assertEquals("service/banking", backend.pushServiceType("fcm-token-1"))
        assertEquals("fcm-token-1", MainApp.get(context).getPreferenceStore().getString("fcmRegId", null))

        // Clearing KEY_PUSH_REGISTERED turns push off. The next token is still saved under
        // fcmRegId but is not sent to the back end.
        MainApp.get(context).getPreferenceStore().edit().putBoolean(MainApp.KEY_PUSH_REGISTERED, false).apply()
        deliver(Intent(BaseMessageParser.ACTION_NEW_TOKEN).putExtra(BaseMessageParser.EXTRA_TOKEN, "fcm-token-2"))
        assertEquals("fcm-token-2", MainApp.get(context).getPreferenceStore().getString("fcmRegId", null))

        // Push on again: the next token reaches the back end, and the one given while it was off never did.
        MainApp.get(context).getPreferenceStore().edit().putBoolean(MainApp.KEY_PUSH_REGISTERED, true).apply()
        deliver(Intent(BaseMessageParser.ACTION_NEW_TOKEN).putExtra(BaseMessageParser.EXTRA_TOKEN, "fcm-token-3"))
        repeat(100) { if (backend.pushServiceType("fcm-token-3") == null) Thread.sleep(50) }
        assertEquals("service/banking", backend.pushServiceType("fcm-token-3"))
        // fcm-token-2 was delivered while push was off, so the back end has no service type for
        // it.
        assertNull(backend.pushServiceType("fcm-token-2"))
    }
}
