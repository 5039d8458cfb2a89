/*
 * Tests CardActivationFragment opened as a modal over Host, an activity that implements
 * AEActionHandler and records the actions handed to it. action() builds an ActionActivateCard with
 * a distinct message for each empty and invalid case, card/activate as its action name and a fixed
 * ActionBack as its success action. open adds the modal to CONTAINER on the back stack and idles.
 * submit clicks and polls until the modal is removed, an alert appears or ten seconds pass. The
 * tests cover activation, unknown digits, local validation that sends nothing, the three-digit
 * mode and reading the action from backend JSON.
 */
package app

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import common.AEActionHandler
import o.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CardActivationFragmentTest {

    /** The screen the modal opens over: it runs the actions the modal hands on. */
    class Host : AppCompatActivity(), AEActionHandler {
        /**
         * Records actions in the order received, so tests can check both count and identity.
         */
        val handled = mutableListOf<Action>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because AppCompat widgets need an AppCompat
            // theme when they are created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
            // The content view's id is CONTAINER, which open uses as the modal's container.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }

        override fun handleAction(action: Action) {
            handled += action
        }
    }

    private lateinit var backend: BackendServer
    private val before = ApiClient.serverUrl
    /**
     * A single instance, so assertSame proves the very success action is handed on rather than an
     * equal copy.
     */
    private val success = ActionBack()

    @Before
    fun setUp() {
        backend = BackendServer.start(0, null)
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
    }

    /**
     * Without a hint the two four-digit groups are asked; with one, such as "CVV", only the
     * three-digit field is used.
     */
    private fun action(threeDigitHint: String? = null) = ActionActivateCard().apply {
        threeDigitConfig = threeDigitHint
        threeDigitEmptyError = "Enter the three digits"
        threeDigitInvalidError = "Three digits are needed"
        firstFourDigitEmptyError = "Enter the first four digits"
        firstFourDigitInvalidError = "The first group has four digits"
        secondFourDigitEmptyError = "Enter the last four digits"
        secondFourDigitInvalidError = "The last group has four digits"
        actionName = "card/activate"
        successAction = success
    }

    private fun open(data: ActionActivateCard): Pair<Host, CardActivationFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val modal = CardActivationFragment.create(data)
        // commit is asynchronous, so the idle that follows is what actually adds the modal.
        host.supportFragmentManager.beginTransaction().add(CONTAINER, modal).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        return host to modal
    }

    // Submits and waits until the back end answered: the modal is gone or an error shows.
    private fun submit(host: Host, modal: CardActivationFragment) {
        modal.binding().submitButton.performClick()
        // The loop ends at the deadline without failing; the assertions after submit then report
        // what did not happen.
        val end = System.currentTimeMillis() + 10_000
        while (modal.isAdded && ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theCardsDigitsActivateItAndTheModalClosesBeforeTheSuccessActionRuns() {
        // Registers the digits of an activatable card; the two groups typed below, "1234" and
        // "5678", together make the "12345678" checked afterwards.
        backend.card("12345678")
        val (host, modal) = open(action())
        modal.binding().firstFourDigitInput.inputBinding.inputField.editText.setText("1234")
        modal.binding().secondFourDigitInput.inputBinding.inputField.editText.setText("5678")

        submit(host, modal)

        assertTrue(backend.cardActive("12345678"))
        assertFalse(modal.isAdded)
        // Exactly one action is handled, and it is the success action itself.
        assertEquals(1, host.handled.size)
        assertSame(success, host.handled[0])
    }

    @Test
    fun digitsTheBackEndDoesNotKnowShowItsErrorAndTheModalStays() {
        backend.card("12345678")
        val (host, modal) = open(action())
        modal.binding().firstFourDigitInput.inputBinding.inputField.editText.setText("1234")
        modal.binding().secondFourDigitInput.inputBinding.inputField.editText.setText("0000")

        submit(host, modal)

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The backend's refusal is shown as an alert, while the modal stays and no action runs.
        assertEquals("No card to activate with these digits", shadowOf(dialog).message.toString())
        assertFalse(backend.cardActive("12345678"))
        assertTrue(modal.isAdded)
        assertTrue(host.handled.isEmpty())
    }

    @Test
    fun aShortOrBlankGroupShowsItsMessageAndNothingIsSent() {
        backend.card("12345678")
        val (host, modal) = open(action())
        modal.binding().firstFourDigitInput.inputBinding.inputField.editText.setText("123")
        // A three-digit group gets the invalid message, and a blank one counts as empty.
        modal.binding().secondFourDigitInput.inputBinding.inputField.editText.setText("   ")

        modal.binding().submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("The first group has four digits", modal.binding().firstFourDigitInput.shownError())
        assertEquals("Enter the last four digits", modal.binding().secondFourDigitInput.shownError())
        // No alert and an inactive card show the request never reached the backend.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(backend.cardActive("12345678"))
        assertTrue(host.handled.isEmpty())
    }

    @Test
    fun withAThreeDigitConfigOnlyThreeDigitsAreAskedAndTheKeyboardActionChecksThem() {
        backend.card("987")
        val (host, modal) = open(action(threeDigitHint = "CVV"))
        val field = modal.binding().threeDigitInput
        // In three-digit mode, getEditText returns the three-digit field.
        assertSame(field.inputBinding.inputField.editText, modal.getEditText())

        // The keyboard's done action validates: an empty field gets the empty message and "98" the
        // invalid one.
        field.inputBinding.inputField.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Enter the three digits", field.shownError())
        field.inputBinding.inputField.editText.setText("98")
        field.inputBinding.inputField.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Three digits are needed", field.shownError())

        field.inputBinding.inputField.editText.setText("987")
        submit(host, modal)

        assertTrue(backend.cardActive("987"))
        assertSame(success, host.handled.single())
    }

    @Test
    fun theActionTheBackEndSendsIsReadByItsTypeAndItsSuccessActionToo() {
        // Reading as Action relies on data#type to choose ActionActivateCard, and the nested
        // successAction is resolved to ActionBack the same way.
        val action = ApiClient.mapper.readValue(
            """{"data#type":"ActionActivateCard","threeDigitConfig":"CVV","threeDigitEmptyError":"e3","threeDigitInvalidError":"i3",
               "firstFourDigitEmptyError":"e1","firstFourDigitInvalidError":"i1","secondFourDigitEmptyError":"e2",
               "secondFourDigitInvalidError":"i2","actionName":"card/activate","successAction":{"data#type":"ActionBack"}}""",
            Action::class.java
        ) as ActionActivateCard
        // validate() completes without throwing for a fully filled action.
        action.validate()
        assertEquals("CVV", action.threeDigitConfig)
        assertNotNull(action.successAction as? ActionBack)
    }

    // The message under the field, while it shows.
    private fun FormInputView.shownError() = (getChildAt(1) as TextView).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private companion object {
        // Id given to Host's content FrameLayout and used as the modal's container.
        const val CONTAINER = 0x7f0b7001
    }
}
