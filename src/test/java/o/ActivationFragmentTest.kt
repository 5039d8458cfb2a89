/*
 * Drives the activation flow of a registered user against a local backend server started for each
 * test. ApiClient.serverUrl points at that server and is put back afterwards. setUp passes
 * KeyValue maps for user.id, user.phoneNumber and user.email to getKeyValueData before any screen
 * starts. choice() opens the activation, ticks the privacy consent, continues and waits for the
 * choice screen. The tests cover the listed options, the code way going through the OTP screen to
 * the code step without an e-mail code, the default way, and the secondary button.
 */
package o

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ActivationActivity
import app.ActivationCodeFragment
import app.OtpCodeFragment
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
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

@RunWith(RobolectricTestRunner::class)
class ActivationFragmentTest {

    private lateinit var backend: BackendServer
    /**
     * Saved at construction so tearDown can put the client's URL back.
     */
    private val before = ApiClient.serverUrl
    private val phone = "+385911234567"
    private val email = "ana@example.com"

    @Before
    fun setUp() {
        backend = BackendServer.start(0, null)
        // The URL is built from backend.port(), so the test doesn't depend on a fixed port.
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        ApiClient(ApiClient.serverUrl).call("getKeyValueData", listOf("user.id" to "USER-4711", "user.phoneNumber" to phone, "user.email" to email)
            .map { mapOf("data#type" to "KeyValue", "key" to it.first, "value" to it.second) })
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
    }

    /**
     * Polls up to 500 rounds, draining the main looper and sleeping 10 ms each time. It returns
     * the fragment in the container once it has the wanted type and a view, and otherwise fails
     * with the type's name.
     */
    private fun <T : Fragment> waitFor(activity: ActivationActivity, type: Class<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
            // Requires a view too, because a fragment can be found in the container before its
            // view exists.
            if (type.isInstance(shown) && shown!!.view != null) return type.cast(shown)!!
            Thread.sleep(10)
        }
        error("${type.simpleName} did not show")
    }

    /** A registered user's activation, past the privacy consent: the choice of the way shows. */
    private fun choice(): Pair<ActivationActivity, ActivationFragment> {
        val intent = ActivationActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), true)
        val activity = Robolectric.buildActivity(ActivationActivity::class.java, intent).setup().get()
        // app.ActivationFragment is the consent screen; the unqualified ActivationFragment in this
        // file is the choice screen in this package.
        val consent = (activity.supportFragmentManager.findFragmentByTag("ActivationFragment") as app.ActivationFragment).requireBinding()
        consent.consentCheckBox.isChecked = true
        consent.continueButton.performClick()
        return activity to waitFor(activity, ActivationFragment::class.java)
    }

    @Test
    fun aRegisteredUserChoosesTheCodeFromAnotherDeviceAndNoNewCodeIsSent() {
        val (activity, screen) = choice()
        val binding = screen.binding
        // Reads the title of every option row, in the order they appear.
        val rows = (0 until binding.optionsContainer.childCount).map {
            binding.optionsContainer.getChildAt(it).requireViewById<TextView>(R.id.activationOptionTitle).text.toString()
        }
        // Exactly two rows, default first and code second, and the title names the choice screen.
        assertEquals(listOf(screen.getString(R.string.activation_option_default), screen.getString(R.string.activation_option_code)), rows)
        assertEquals(screen.getString(R.string.activation_choice_screen_app), activity.title.toString())

        // The code row is tapped, then Start.
        binding.optionsContainer.getChildAt(1).performClick()
        binding.primaryButton.performClick()
        val start = ActivationStartFragment.bindingOf(waitFor(activity, ActivationStartFragment::class.java))
        // codeActivation is already set when the start screen shows.
        assertTrue(activity.codeActivation)

        // User id and phone as always; then the code entry shows at once, and no code went to the e-mail.
        start.inputField.setText("USER-4711")
        start.nextButton.performClick()
        val otp = waitFor(activity, OtpCodeFragment::class.java).requireView()
        // Types the code the backend reports as sent to the phone.
        otp.requireViewById<EditText>(R.id.otpInput).setText(backend.sentCode(phone))
        otp.requireViewById<Button>(R.id.otpConfirmButton).performClick()
        waitFor(activity, ActivationCodeFragment::class.java)
        assertEquals(ActivationActivity.Step.CODE, activity.step)
        // null means no code was sent to the e-mail address.
        assertNull(backend.sentCode(email))
    }

    @Test
    fun startWithTheDefaultWaySelectedGoesTheUsualWayAndTheSecondaryButtonTakesTheCodeWayOrOpensAccountOpening() {
        val (activity, screen) = choice()
        screen.binding.primaryButton.performClick()
        waitFor(activity, ActivationStartFragment::class.java)
        assertEquals(false, activity.codeActivation)

        // A new activity for the second case, since the first one has already moved past the
        // choice screen.
        val (other, second) = choice()
        second.binding.secondaryButton.performClick()
        waitFor(other, ActivationStartFragment::class.java)
        assertTrue(other.codeActivation)

        // Where accounts can be opened, the secondary button opens that page instead.
        AppFeatureFlags.accountOpeningEnabled = true
        try {
            val (third, opening) = choice()
            opening.binding.secondaryButton.performClick()
            // Reads the intent for the activity the screen started, instead of a fragment change.
            val page = shadowOf(third).nextStartedActivity
            assertEquals(app.InfoActivity::class.java.name, page.component?.className)
            assertEquals(opening.getString(R.string.activation_account_opening_url), page.getStringExtra("KEY_INFO_URL"))
            // Opening that page leaves codeActivation false.
            assertEquals(false, third.codeActivation)
        } finally {
            AppFeatureFlags.accountOpeningEnabled = false
        }
    }
}
