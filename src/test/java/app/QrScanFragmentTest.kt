/*
 * Drives a QR scan fragment inside a Robolectric-built host activity and checks what it shows, how
 * it reacts to account choices on the event bus and to scan results, and what it does without the
 * camera permission. Each test builds an element with a three-option account selector and one
 * preset account entry, opens it through open(), then asserts on the views, the element's fields,
 * the latest dialog or the list handed to the form context. The shared `bus` is the same event bus
 * the fragment is given, and `opened` collects what the fragment passes on.
 */
package app

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import common.AccountEntry
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sme.rs.R
import model.InputElement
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QrScanFragmentTest {

    /**
     * Receives each InputElement that the fragment hands to the FormContext callback built in
     * open(); the first test expects exactly one, an AccountListElement.
     */
    private val opened = mutableListOf<InputElement>()
    private val bus = EventBus()

    @After
    fun stopContainer() {
        // Stops the global Koin context after each test, so state started during one test does not
        // carry into the next.
        stopKoin()
    }

    /**
     * Layout type 1 is the default with account views, 2 is the embedded layout without them, and
     * 7 is a type for which the fragment makes no view, as the last test checks.
     */
    private fun element(layoutType: Int = 1) = QrScanElement().apply {
        this.layoutType = layoutType
        title = "Pay by QR"
        subtitle = "Hold the code in the frame"
        eventKey = "payer"
        parserConfig = "payment/qr"
        // The first option, "none" with a null value, is no account; for the AccountOptions, the
        // first argument is what a bus message selects by ("a2" in the second test), the second is
        // what selectedAccountKey then reports and the third is the title shown in accountTitle.
        accountSelector = WrapperElement(
            SelectElement(
                SelectOptions(
                    listOf(
                        SelectOption("none", null),
                        AccountOption("a1", "RS35160000000000000001", "Current account", "160-0000000000001", "acc-1"),
                        AccountOption("a2", "RS35160000000000000002", "Savings", "160-0000000000002", "acc-2")
                    )
                )
            )
        )
        // Preset entry under the element's eventKey; scans are added after it, and every test
        // expects it to stay first.
        accountList.accounts = listOf(AccountEntry("payer", "acc-1"))
    }

    /**
     * commitNow makes the fragment's view exist on return, and idling the main looper runs posted
     * work, such as showing the error dialog, before any assertion.
     */
    private fun open(element: QrScanElement): Pair<FragmentActivity, QrScanFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = QrScanFragment.newInstance(element, FormContext(bus) { opened += it })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment
    }

    /**
     * The !! makes a missing view fail the test at once instead of comparing against null.
     */
    private fun text(fragment: QrScanFragment, id: Int) = fragment.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theScreenStartsStopsAtTheRefusedLicenceAndHandsAScannedCodeOnParsed() {
        // With the camera permission granted, the missing licence is the only thing that stops the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val element = element()
        val (_, fragment) = open(element)

        assertEquals("Pay by QR", text(fragment, R.id.title))
        assertEquals("Current account", text(fragment, R.id.accountTitle))
        assertEquals("RS35160000000000000001", element.selectedAccountKey)
        // No licence is accepted, so the camera cannot start: the screen shows the error.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Only that this text comes back unchanged is checked, so any non-empty string would do.
        val payload = "K:PR|V:01|C:1|R:160000000000000000|N:Shop|I:RSD100,00"
        fragment.onScanResult(BarcodeRecognizer.Result(payload.toByteArray()))

        // single() fails if the scan opened nothing or more than one element.
        val list = opened.single() as AccountListElement
        // The handed-on list keeps the preset entry first, then the scanned text under the
        // parserConfig value as its name.
        assertEquals(listOf("payer" to "acc-1", "payment/qr" to payload), list.accounts!!.map { it.name to it.payload })
    }

    @Test
    fun anAccountChosenOnTheBusIsShownAndARepeatScanReplacesTheEarlierReading() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val element = element()
        val (_, fragment) = open(element)

        // A SET message keyed by the eventKey "payer" with the option id "a2" selects the second
        // account.
        bus.channel("SET").publish("payer", "a2", null)
        assertEquals("Savings", text(fragment, R.id.accountTitle))
        assertEquals("RS35160000000000000002", element.selectedAccountKey)

        fragment.onScanResult(BarcodeRecognizer.Result("first".toByteArray()))
        fragment.onScanResult(BarcodeRecognizer.Result("second".toByteArray()))
        // The second scan replaces the first instead of adding to it: the list holds the preset
        // entry plus only the latest reading.
        assertEquals(listOf("acc-1", "second"), element.accountList.accounts!!.map { it.payload })
        // An empty reading is no reading.
        fragment.onScanResult(BarcodeRecognizer.Result(ByteArray(0)))
        // The empty reading also removes "second", rather than being ignored, leaving only the
        // preset entry.
        assertEquals(listOf("acc-1"), element.accountList.accounts!!.map { it.payload })
    }

    @Test
    fun withoutTheCameraTheDialogLeadsToTheSettingsOrBack() {
        // No permission is granted here, so the dialog shown is the camera one.
        val (host, _) = open(element())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button is expected to start the app-details settings screen for a result.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host).nextStartedActivityForResult.intent.action)

        // A second host, so the negative button is checked on an activity that nothing has
        // finished yet.
        val (other, _) = open(element())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(other.isFinishing)
    }

    @Test
    fun theEmbeddedLayoutHasNoAccountViewsAndAnUnknownLayoutNoView() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (_, embedded) = open(element(layoutType = 2))
        assertEquals(View.VISIBLE, embedded.requireView().findViewById<View>(R.id.subtitleContainer)!!.visibility)
        assertNull(embedded.requireView().findViewById<View>(R.id.accountTitle))

        val (_, none) = open(element(layoutType = 7))
        // For an unknown layout type the fragment is expected to create no view at all, so view is
        // null rather than an empty layout.
        assertNull(none.view)
    }
}
