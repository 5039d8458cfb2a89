/*
 * Drives PaymentFragment inside a bare HostActivity against a local BackendServer started with a
 * PIN, and logs in through dash/loginToken before each test. pay opens a fresh payment screen,
 * types an amount, submits it and accepts the confirmation dialog. The payment then completes
 * asynchronously, so tests wait with idleUntil. Results are checked against the back end's
 * recorded payments, the receipts HostActivity collects as a ReceiptListener, and the dialogs
 * shown. Some tests invoke the fragment's lambda classes directly to reach its error handling and
 * its receipt loading.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaymentFragmentTest {

    /**
     * Implements ReceiptListener so the fragment can hand receipts to its activity, which keeps
     * them in receipts for the assertions.
     */
    class HostActivity : AppCompatActivity(), ReceiptListener {
        val receipts = mutableListOf<Receipt>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // Gives the activity a container with id android.R.id.content, which the tests add
            // fragments into.
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content })
        }

        override fun onReceipt(receipt: Receipt) {
            receipts += receipt
        }
    }

    private lateinit var backend: BackendServer
    private val before = ApiClient.serverUrl

    @Before
    fun setUp() {
        // The second argument is the PIN that the dash/loginToken call below logs in with.
        backend = BackendServer.start(0, "1234")
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        ApiClient(ApiClient.serverUrl).call("dash/loginToken", listOf(mapOf("pin" to "1234")))
    }

    @After
    fun tearDown() {
        ApiClient.serverUrl = before
        backend.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Runs the main looper up to 300 times, 10 ms apart (about 3 s), and returns as soon as
        // done() holds. A timeout is silent and is left to the assertions that follow.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Types [amount] on a fresh payment screen, pays and confirms. */
    private fun pay(amount: String): Pair<HostActivity, PaymentFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = PaymentFragment.newInstance("acc-1/42", false, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = PaymentFragment.getBinding(fragment)
        binding.amountInput.setText(amount)
        binding.submitButton.performClick()
        // Lets the confirmation dialog appear before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return activity to fragment
    }

    @Test
    fun aConfirmedPaymentReachesTheBackEndAndItsReceiptTheActivity() {
        val (activity, fragment) = pay("12,50")
        idleUntil { activity.receipts.isNotEmpty() }

        // The amount typed as "12,50" with a decimal comma reaches the back end as "12.50".
        assertEquals(listOf("12.50"), backend.payments().map { it.path("amount").asText() })
        assertEquals(backend.payments()[0].path("reference").asText(), activity.receipts.single().reference)
        // After a successful payment the amount field is cleared.
        assertEquals("", PaymentFragment.getBinding(fragment).amountInput.text.toString())
    }

    @Test
    fun aBlockingErrorIsShownAndTakesHomeAwayAnOrdinaryOneIsOnlyShown() {
        // Stores user.blocked=true on the back end, so the payment that follows is refused as a
        // blocked user.
        ApiClient(ApiClient.serverUrl).call("getKeyValueData", listOf(mapOf("data#type" to "KeyValue", "key" to "user.blocked", "value" to "true")))
        // Remembers the latest dialog so the wait below only ends on a newer one that is showing
        // while home is disabled.
        val before: Dialog? = ShadowDialog.getLatestDialog()
        val (activity, fragment) = pay("5")
        idleUntil { ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog()?.isShowing == true && !fragment.homeEnabled }
        assertFalse(fragment.homeEnabled)
        val shown = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The user is blocked", shown.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The refused payment was never recorded.
        assertTrue(backend.payments().isEmpty())

        val ordinary = PaymentFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
        // The same error handler given an ordinary 400 error shows it but leaves homeEnabled true.
        PaymentFragmentLambda10(ordinary)(ApiErrors.ApiException(400, "Invalid amount"))
        assertTrue(ordinary.homeEnabled)
    }

    @Test
    fun anAmountThatBreaksARuleIsNotSent() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = PaymentFragment.newInstance("acc-1/42", false, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = PaymentFragment.getBinding(fragment)
        // "0" breaks the positive-amount rule. The field gets the error text and no confirmation
        // dialog is ever created.
        binding.amountInput.setText("0")
        binding.submitButton.performClick()

        assertEquals(activity.getString(R.string.payment_amount_positive), binding.amountInput.error.toString())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theReceiptOfAPaymentMadeComesFromTheBackEndWithItsAccounts() {
        val (activity, fragment) = pay("7,25")
        idleUntil { activity.receipts.isNotEmpty() }
        val reference = backend.payments().single().path("reference").asText()
        // Gets the accounts for the same account id the payment screen was opened with, to pass to
        // the receipt loader.
        val accounts = PaymentFragmentLambda23(fragment)().accounts("acc-1/42")

        // Builds the receipt request for the reference the back end recorded, then blocks until
        // its deferred result arrives.
        val result = runBlocking { PaymentFragmentLambda13.INSTANCE(activity.application as App, reference, accounts)().await() }

        val receipt = (result as app.ApiResult.Success).value
        assertEquals(reference, receipt.reference)
        // "7,25" typed with a comma comes back as the amount 7.25.
        assertEquals(Amount.valueOf("7.25"), receipt.amount)
    }
}
