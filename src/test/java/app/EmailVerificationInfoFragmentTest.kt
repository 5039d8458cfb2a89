/*
 * Runs the activation flow against a local BackendServer seeded with a user known by id and
 * e-mail: consent, then the user id, until EmailVerificationInfoFragment shows. The first test
 * expects requestCodeButton to open a dialog titled with the bank phone number, whose positive
 * button opens ContactUsActivity with the retry-no-access title. The second expects the negative
 * button to start nothing and continueButton to finish the activity. setUp starts the server and
 * points ApiClient at it before each test, and tearDown stops it and restores the URL.
 */
package app

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.Fragment
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ActivationFragmentBinding
import o.ActivationStartFragment
import o.ApiClient
import o.ContactUsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EmailVerificationInfoFragmentTest {

    private lateinit var backend: BackendServer
    private val before = ApiClient.serverUrl

    @Before
    fun setUp() {
        backend = BackendServer.start(0, null)
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        // The bank knows this user by e-mail only, so the code goes there.
        ApiClient(ApiClient.serverUrl).call("getKeyValueData", listOf("user.id" to "USER-4711", "user.email" to "ana@example.com")
            .map { mapOf("data#type" to "KeyValue", "key" to it.first, "value" to it.second) })
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
    }

    /**
     * Polls up to 500 times, idling and sleeping 10ms between checks, until the container holds a
     * fragment of the given type whose view exists; error() names the type otherwise.
     */
    private fun <T : Fragment> waitFor(activity: ActivationActivity, type: Class<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
            if (type.isInstance(shown) && shown!!.view != null) return type.cast(shown)!!
            Thread.sleep(10)
        }
        error("${type.simpleName} did not show")
    }

    /** The activation of the e-mail user up to the note that the verification went to the e-mail. */
    private fun emailNote(): Pair<ActivationActivity, ActivationFragmentBinding> {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        // The consent box must be checked before continue is clicked, for the flow to move on to
        // the user-id step.
        val consent = (activity.supportFragmentManager.findFragmentByTag("ActivationFragment") as ActivationFragment).requireBinding()
        consent.consentCheckBox.isChecked = true
        consent.continueButton.performClick()
        val start = ActivationStartFragment.bindingOf(waitFor(activity, ActivationStartFragment::class.java))
        start.inputField.setText("USER-4711")
        start.nextButton.performClick()
        val note = waitFor(activity, EmailVerificationInfoFragment::class.java)
        // The note's binding is read from the tag stored on its root view under R.id.dataBinding.
        return activity to note.requireView().getTag(R.id.dataBinding) as ActivationFragmentBinding
    }

    @Test
    fun requestingACodeAsksToCallTheBankAndTheCallOpensTheBanksContacts() {
        val (activity, binding) = emailNote()

        binding.requestCodeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's title is expected to be the bank phone number string.
        assertEquals(activity.getString(R.string.contact_bank_phone_number), shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContactUsActivity::class.java.name, started.component?.className)
        assertEquals(activity.getString(R.string.pilot_verify_contact_info_retry_no_access), started.getStringExtra(ContactUsActivity.EXTRA_TITLE))
    }

    @Test
    fun continueLeavesTheActivationAndCancelingTheDialogStaysOnTheNote() {
        val (activity, binding) = emailNote()

        binding.requestCodeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling is expected to start no activity and to leave the note showing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        binding.continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Continue is expected to finish the whole ActivationActivity.
        assertTrue(activity.isFinishing)
    }
}
