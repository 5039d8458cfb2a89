package app

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The security PIN reset's steps as its handlers take them in [PinResetActivity]. */
@RunWith(RobolectricTestRunner::class)
class SecurityPinResetTest {

    private lateinit var backend: BackendServer
    private var before = ApiClient.serverUrl

    @Before
    fun setUp() {
        backend = BackendServer.start(0, "739164")
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        // The bank knows only the user's e-mail address.
        ApiClient(ApiClient.serverUrl).call(
            "getKeyValueData",
            listOf(mapOf("data#type" to "KeyValue", "key" to "user.email", "value" to "ana@example.com")),
        )
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
    }

    private fun <T : Fragment> waitFor(activity: PinResetActivity, type: Class<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
            if (type.isInstance(shown) && shown!!.view != null) return type.cast(shown)!!
            Thread.sleep(10)
        }
        error("${type.simpleName} did not show")
    }

    private fun latestMessage(): String? {
        repeat(500) {
            if (ShadowDialog.getLatestDialog() == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return (ShadowDialog.getLatestDialog() as AlertDialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun aContactTheBankDoesNotHaveIsTrackedAsAnInvalidPhoneAndShown() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()
        val choose = waitFor(activity, ResetPinChooseIdFragment::class.java).requireView()
        choose.requireViewById<View>(R.id.optionSecondLabel).performClick()
        choose.requireViewById<Button>(R.id.continueButton).performClick()

        assertEquals("No contact for verificationMethodType/phoneNumber", latestMessage())
        assertEquals("prelogin:reset+pin:insert+phone+information:error+invalid+phone", AnalyticsTracker.pageName())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ResetPinChooseIdFragment)
    }

    @Test
    fun aRefusalThatAsksForVerificationOpensTheIdentificationAgain() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()
        waitFor(activity, ResetPinChooseIdFragment::class.java)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, o.CreateNewSecurityPinFragment.newInstance(), "CreateNewSecurityPinFragment").commitNow()

        ParcelizedResultHandler(activity, "verify").invoke(ApiResult.Failure(ApiClient.ApiException(92884, "Verify first")))

        waitFor(activity, ResetPinChooseIdFragment::class.java)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("state prelogin:reset+pin:verify ") })
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun anotherRefusalIsOnlyShown() {
        val activity = Robolectric.buildActivity(PinResetActivity::class.java).setup().get()
        waitFor(activity, ResetPinChooseIdFragment::class.java)

        ParcelizedResultHandler(activity, "verify").invoke(ApiResult.Failure(ApiClient.ApiException(403, "Identity not verified")))

        assertEquals("Identity not verified", latestMessage())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ResetPinChooseIdFragment)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
