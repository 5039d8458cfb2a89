/*
 * Follows a tapped push from the intent that createNotificationIntent builds, through
 * NotificationLaunchActivity, to the main activity it starts and the screen that activity opens
 * once the back end answers. setUp points ApiClient at a local BackendServer, marks onboarding as
 * done and stores an FCM id. The biometric tests install an in-memory key store provider and set
 * the "fingerprint/token" preference, then remove that preference in finally. tearDown clears the
 * in-memory keys and the session, and restores the server URL.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import backend.BackendServer
import o.ApiClient
import o.ForegroundTracker
import o.PinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationHandlerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private val before = ApiClient.serverUrl

    @Before
    fun setUp() {
        // Called in both setUp and tearDown, so foreground state left by one test does not change
        // how the next test's push is handled.
        ForegroundTracker.onPaused()
        backend = BackendServer.start(0, null)
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        (context as AppInstance).setOnboarding(true)
        // This id is expected back as the "common/pushHandle" entry when a push continues in the
        // PIN login.
        PushNotificationHandler.saveFcmRegId(context, "fcm-1")
    }

    @After
    fun tearDown() {
        ForegroundTracker.onPaused()
        o.KeyStoreManagerTest.MemoryKeyStore.keys.clear()
        SessionStore.current = null
        ApiClient.serverUrl = before
        backend.stop()
    }

    /** Taps the push (its values as the notification carries them) and opens the main screen it leads to. */
    private fun tap(vararg values: Pair<String, String>): Activity {
        val push = Bundle().apply { values.forEach { putString(it.first, it.second) } }
        val tap = shadowOf(PushNotificationHandler.createNotificationIntent(context, push, push.getString("SECTION"), 3)).savedIntent
        val launcher = Robolectric.buildActivity(NotificationLaunchActivity::class.java, tap).setup().get()
        val toMain = shadowOf(launcher).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(toMain.component!!.className) as Class<Activity>, toMain).setup().get()
    }

    /** The screen [main] opens next, once its request (if any) is answered. */
    private fun opened(main: Activity): Intent? {
        // Polls up to 100 rounds of 50 ms, idling the main looper each round, and returns the
        // first activity started or null when none starts.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(main).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Turns the "mtpd" list of KeyValuePair into a map; if a key appears twice, the later value
     * wins.
     */
    private fun entries(intent: Intent): Map<String?, String?> =
        intent.getParcelableArrayListExtra("mtpd", KeyValuePair::class.java)!!.associate { it.key to it.value }

    @Test
    fun aTappedPushOpensTheScreenTheBackEndAnswersForIt() {
        // The route that comes back is the FOCUS_L1 value, and it opens the pre-login screen.
        val main = tap("SECTION" to "offers", "FOCUS_L1" to "prelogin:locations", "title" to "Ponuda")

        val next = opened(main)!!
        assertEquals(PreLoginActivity::class.java.name, next.component?.className)
        assertEquals("prelogin:locations", next.getStringExtra("route"))
    }

    @Test
    fun aLoginPushWithoutSessionOrBiometricsContinuesInThePinLoginWithItsEntries() {
        // With no session and no biometrics, the push goes on to the PIN login carrying its
        // challenge, a fromPrelogin flag and the stored FCM id.
        val main = tap("SECTION" to "pushtan", "challenge" to "ab12")

        val next = opened(main)!!
        assertEquals(PinLoginActivity::class.java.name, next.component?.className)
        val sent = entries(next)
        assertEquals("ab12", sent["challenge"])
        assertEquals("true", sent["fromPrelogin"])
        assertEquals("fcm-1", sent["common/pushHandle"])
    }

    @Test
    fun aLoginPushInAnOpenSessionRunsTheActionTheBackEndAnswers() {
        // With a session stored, the route comes straight from the back end's answer and no PIN
        // login is opened.
        SessionStore.current = Session("s-1", false)
        val main = tap("SECTION" to "pushtan", "FOCUS_L1" to "prelogin:confirm")

        assertEquals("prelogin:confirm", opened(main)!!.getStringExtra("route"))
    }

    @Test
    fun aBankingPaymentPushInTheBankingSessionIsReviewedThroughTheBackEnd() {
        SessionStore.current = Session("s-1", true)
        val main = tap("SECTION" to "authorize3ds", "PUSHHANDLETYPE" to "MobileApp", "FOCUS_L1" to "prelogin:review")

        assertEquals("prelogin:review", opened(main)!!.getStringExtra("route"))
    }

    @Test
    fun aLoginPushIsDroppedOnADeviceNotActivated() {
        (context as AppInstance).setOnboarding(false)
        val main = tap("SECTION" to "pushtan", "FOCUS_L1" to "prelogin:confirm")

        // The handler drops it on the main thread before any request: once that is idle, nothing opens.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aLoginPushWithTokenBiometricsAsksForThemAndACancelledPromptFallsBackToThePinLogin() {
        // The in-memory provider is added only when no provider of that name is registered, so
        // running several tests never adds it twice.
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(o.KeyStoreManagerTest.MemoryKeyStore())
        }
        // Setting this preference to "true" makes a login push ask for biometrics instead of
        // opening the PIN login.
        o.SessionHolder.forContext(context).preferences().edit().putString("fingerprint/token", "true").commit()
        try {
            val main = tap("SECTION" to "pushtan", "challenge" to "cd34") as androidx.fragment.app.FragmentActivity
            shadowOf(Looper.getMainLooper()).idle()
            val prompt = androidx.lifecycle.ViewModelProvider(main).get(androidx.biometric.BiometricViewModel::class.java)
            // The prompt's callback is read through reflection from BiometricViewModel. Calling
            // its error method with the negative-button code acts as a cancelled prompt.
            val callback = androidx.biometric.BiometricViewModel::class.java.getDeclaredMethod("getClientCallback")
                .apply { isAccessible = true }.invoke(prompt) as androidx.biometric.BiometricPrompt.AuthenticationCallback
            // Nothing starts while the prompt waits for an answer.
            assertNull(shadowOf(main).nextStartedActivity)

            callback.onAuthenticationError(androidx.biometric.BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel")

            val next = opened(main)!!
            assertEquals(PinLoginActivity::class.java.name, next.component?.className)
            assertEquals("cd34", entries(next)["challenge"])
        } finally {
            o.SessionHolder.forContext(context).preferences().edit().remove("fingerprint/token").commit()
        }
    }

    @Test
    fun aLoginPushConfirmedByFingerprintUnwrapsThePinEnablingWrappedAndLogsInWithIt() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(o.KeyStoreManagerTest.MemoryKeyStore())
        }
        // The server is restarted with the PIN that is wrapped below, so the unwrapped value is
        // one it accepts.
        backend.stop()
        backend = BackendServer.start(0, "482913")
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        val app = context as o.MainApplication
        // A display name is stored so currentUser has a user, and the wrapping key is named after
        // that user.
        app.getPreferenceStore().edit().putString(o.CurrentUser.KEY_DISPLAY_NAME, "Ana").commit()
        o.SessionHolder.forContext(context).preferences().edit().putString("fingerprint/token", "true").commit()
        // Biometrics enabled: the PIN wrapped under the user's key, as the settings screen's prompt wraps it.
        val settings = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val wrapping = app.cryptoComponent().cipherFactory().createCipher(app, BiometricLogin(app).keyName(app.currentUser()), true, KeySpecs.defaultSpec())
        // Stores the PIN under the cipher made for the user's key, as enabling biometrics in
        // settings does.
        BiometricsManager.enable(settings, o.AustraliaBillerParserTemplate.read("482913"), settings.supportFragmentManager, wrapping) {}
        try {
            val main = tap("SECTION" to "pushtan", "challenge" to "ef56") as androidx.fragment.app.FragmentActivity
            shadowOf(Looper.getMainLooper()).idle()
            val prompt = androidx.lifecycle.ViewModelProvider(main).get(androidx.biometric.BiometricViewModel::class.java)
            fun promptValue(getter: String) = androidx.biometric.BiometricViewModel::class.java.getDeclaredMethod(getter)
                .apply { isAccessible = true }.invoke(prompt)
            val crypto = promptValue("getCryptoObject") as androidx.biometric.BiometricPrompt.CryptoObject
            // A successful result is built through reflection around the prompt's own crypto
            // object, so the handler unwraps the PIN with the cipher it prepared itself.
            val success = androidx.biometric.BiometricPrompt.AuthenticationResult::class.java
                .getDeclaredConstructor(androidx.biometric.BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }.newInstance(crypto, 2)

            (promptValue("getClientCallback") as androidx.biometric.BiometricPrompt.AuthenticationCallback).onAuthenticationSucceeded(success)

            // The back end accepted the unwrapped PIN: the push's login session is open.
            repeat(100) {
                // return@repeat only ends the current round: once a session exists, the remaining
                // rounds return at once without sleeping.
                if (SessionStore.current != null) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // The session's token from the back end has 32 characters.
            org.junit.Assert.assertEquals(32, SessionStore.current!!.token.length)
        } finally {
            o.SessionHolder.forContext(context).preferences().edit().remove("fingerprint/token").commit()
        }
    }

    @Test
    fun anInAppTokenPushWaitsForTheLoginAndTheLoginOpensTheTokenScreenItNames() {
        val main = tap("SECTION" to "int", "FOCUS_L1" to "prelogin:mobiletoken")

        val next = opened(main)!!
        assertEquals(PinLoginActivity::class.java.name, next.component?.className)
        // The login is told which token screen to open next, a route that differs from the push's
        // FOCUS_L1.
        assertEquals("prelogin:smartkey+menu", next.getStringExtra("KEY_MTOKEN"))
    }

    @Test
    fun aPushTappedWhileTheMainScreenShowsOpensOnIt() {
        val main = Robolectric.buildActivity(RouterActivity::class.java).setup().get()
        // Empties the queue of activities the router started during setup, so a later check sees
        // only what the push starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val push = Bundle().apply { putString("SECTION", "offers"); putString("FOCUS_L1", "prelogin:offers") }
        val tap = shadowOf(PushNotificationHandler.createNotificationIntent(context, push, "offers", 4)).savedIntent

        // Only create runs here. The launcher starts nothing itself, and the route arrives on the
        // router screen already showing.
        val launcher = Robolectric.buildActivity(NotificationLaunchActivity::class.java, tap).create().get()

        assertNull(shadowOf(launcher).nextStartedActivity)
        assertEquals("prelogin:offers", opened(main)!!.getStringExtra("route"))
    }
}
