/*
 * Drives AEGroupSegmentedScanPresenter under Robolectric with small hand-made models: cells that
 * carry SegmentData, a Slip group model, a decorator and a collapsible payment group, all turned
 * into presenters by the Host's TabFactory. Each test opens a slip with open(), which attaches a
 * Host fragment to a fresh activity, makes the group the host's root, inflates its children and
 * subscribes one recorder to keys on the SET and MAIN channels. The tests then push scan results
 * in through the scanner's listener, onResult, onScanResult or the recognizer view. They check the
 * recorded events in the order they arrived, which Field is scanning, the group's activeGroup and
 * the scanner's key, title and visibility.
 */
package hr.telleza.android.muci.ae.adaptive.elements.groups

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import common.AEBackground
import common.AECell
import common.AEComponents
import common.AEContext
import common.AEDecorator
import common.AEElement
import common.AELayoutStyle
import common.AESpacing
import common.EventSubscriber
import common.InflatedLayoutBinding
import common.PaymentGroupModel
import common.Presenter
import common.ScanGroupModel
import common.SegmentedScanItem
import common.TabFactory
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsiblePaymentPresenter
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import o.CharacterFilter
import o.IbanSegment
import o.ParserSegment
import o.TemplateResultSegment
import o.UsdlSegment
import o.RegexSegment
import o.SegmentData
import o.SegmentHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEGroupSegmentedScanPresenterTest {

    /** A field of a payment slip: what it scans, and whether it holds a value already. */
    private class Cell(override val aid: String, val segment: SegmentData?, val filled: Boolean = false) : AECell {
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AEInputText"
    }

    /**
     * Presenter for a Cell that answers SegmentedScanItem from the cell itself: its segment,
     * whether it is already filled, and a title built from its aid. Its view is a bare TextView;
     * scanning keeps the last value passed to setActive, so a test can see which field the group
     * switched on.
     */
    private class Field(host: AEContext, cell: Cell, parent: ViewGroup) :
        AEAbstractPresenter<Cell>(host, cell, parent), SegmentedScanItem {
        override val binding = InflatedLayoutBinding(TextView(parent.context))
        var scanning = false
        override fun segmentedData() = model.segment
        /**
         * A filled cell reports that it already has data; the first test expects the group to pass
         * over such a field when it picks the next one to scan.
         */
        override fun hasSegmentedData() = model.filled
        override fun segmentTitle() = "Scan ${model.aid}"
        override fun setActive(active: Boolean) { scanning = active }
        /**
         * The key is "filled/" plus the aid, which matches the MAIN keys open() subscribes to; the
         * tests expect an event under this key once the field's value is read.
         */
        override fun characters() = CharacterFilter("filled/${model.aid}")
    }

    /**
     * Group model for the slip: calendars holds the child cells in scan order, and "slip/done" is
     * the MAIN key the tests expect once the last field is read.
     */
    private class Slip(override var calendars: List<AECell>) : ScanGroupModel {
        override val characters = CharacterFilter("slip/done")
        override val name = "slip"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = null
        override val layoutStyle: AELayoutStyle? = null
        override val height: Int? = null
        override val minHeight: Int? = null
        override val minNumberOfReadyChild = 0
    }

    /**
     * Decorator with every decoration value null, so AEDecoratorPresenter only wraps the element;
     * the scan works with the inner Cell's aid, while onScanResult is given the decorator's aid.
     */
    private class Decorated(override val aid: String, override val element: AEElement) : AEDecorator {
        override val background: AEBackground? = null
        override val padding: AESpacing? = null
        override val margin: AESpacing? = null
        override val weight: Double? = null
        override val gravity: Double? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override fun getType() = "AEDecorator"
    }

    /**
     * Collapsible payment group that starts expanded; the decorator test expects it to collapse
     * after the field before it is read, and only then is its inner field scanned.
     */
    private class Payment(override var calendars: List<AECell>) : PaymentGroupModel, AECell {
        override val aid = "payment"
        override fun getType() = "AEGroupCollapsiblePayment"
        override val name = "payment"
        override val stateSource: String? = null
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
        override val backgroundColorARGB: String? = null
        override val layoutStyle: AELayoutStyle? = null
        override val height: Int? = null
        override val minHeight: Int? = null
        override val minNumberOfReadyChild = 0
        override val expandedByDefault = true
        override val collapsedItems: List<AECell>? = null
        override val expandedItems: List<AECell>? = null
        override val collapsedValue = "Payment"
        override val defaultValue = "Payment"
        override val fallbackText: String? = null
    }

    /**
     * Screen host whose only root presenter is the group, once root is set. Its factory builds
     * Decorated as AEDecoratorPresenter, Payment as AEGroupCollapsiblePaymentPresenter and any
     * other cell as Field, so any other AECell fails the cast to Cell, and a null parent fails the
     * !! check.
     */
    class Host : AEContext() {
        var root: Presenter? = null
        override fun rootPresenters() = listOfNotNull(root)
        override fun getComponents() = AEComponents(object : TabFactory {
            override fun createTabView(context: AEContext, item: AECell, parent: ViewGroup?): Presenter = when (item) {
                is Decorated -> AEDecoratorPresenter(context, item, parent!!)
                is Payment -> AEGroupCollapsiblePaymentPresenter(context, item, parent!!)
                else -> Field(context, item as Cell, parent!!)
            }
        })
    }

    /**
     * Each entry is "channel key=data"; for example, a value 125,40 published on SET under amount
     * is stored as "SET amount=125,40", and a null payload appears as "=null".
     */
    private val events = mutableListOf<String>()
    private val recorder = object : EventSubscriber {
        override fun onEvent(channel: String, key: String, data: String?) {
            events += "$channel $key=$data"
        }
    }
    private lateinit var host: Host
    private lateinit var group: AEGroupSegmentedScanPresenter

    /**
     * The fragment is committed with commitNow before the presenter is built, and root is set
     * before initView so that rootPresenters returns the group when fields are looked up by aid.
     * The subscriptions come after initView, so nothing published while the children inflate is
     * recorded. A test that calls open again replaces host and group, but it keeps the shared
     * events list.
     */
    private fun open(vararg cells: AECell) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        group = AEGroupSegmentedScanPresenter(host, Slip(cells.toMutableList()), FrameLayout(activity))
        host.root = group
        group.initView()
        host.eventBus().channel("SET").subscribe(recorder, "amount", "iban", "reference")
        host.eventBus().channel("MAIN").subscribe(recorder, "filled/amount", "filled/reference", "slip/done")
    }

    /**
     * Opens the default three-field slip before every test.
     */
    @Before
    fun openTheSlip() {
        // amount -> IBAN (already filled, passed by) -> reference -> end
        open(
            Cell("amount", SegmentData(SegmentHeader("iban"), RegexSegment("amount", null, "Amount", "\\d+,\\d{2}"))),
            Cell("iban", SegmentData(SegmentHeader("reference"), IbanSegment("iban", null, "IBAN")), filled = true),
            Cell("reference", SegmentData(SegmentHeader(null), RegexSegment("reference", null, "Reference", "[")))
        )
    }

    /**
     * Only for aids whose presenter is a Field; the presenter of a decorator or a payment group
     * would fail this cast.
     */
    private fun field(aid: String) = host.findElement(aid) as Field

    @Test
    fun eachReadValueFillsItsFieldAndTheScanSkipsFilledFieldsUntilItFinishes() {
        // One child view for each of the three cells.
        assertEquals(3, group.groupView.childCount)
        // The test makes amount the active field by hand, as if its scan were already running.
        group.activeGroup = field("amount")
        field("amount").setActive(true)

        // The result enters through the listener the scan view calls, the same path a recognized
        // value takes.
        group.scanBinding.segmentedScan.segmentedScanListener!!.onResult("amount", "125,40")

        // The value goes out on SET before the field's filled key goes out on MAIN.
        assertEquals(listOf("SET amount=125,40", "MAIN filled/amount=null"), events)
        assertFalse(field("amount").scanning)
        // the filled IBAN field is passed by: the reference is scanned next, and it is the last one
        assertTrue(field("reference").scanning)
        assertEquals(field("reference"), group.activeGroup)
        // The scanner's result key moves to the next field's aid, so the next value read is stored
        // under reference.
        assertEquals("reference", group.scanBinding.segmentedScan.resultKey)
        // The title comes from segmentTitle of the new active field: "Scan " plus its aid.
        assertEquals("Scan reference", group.scanBinding.segmentedScan.findViewById<TextView>(hr.telleza.android.jimba.mUCI.sme.rs.R.id.titleView)!!.text.toString())
        // The reference's header has no next key, so its button title is "Finish".
        assertEquals("Finish", field("reference").segmentedData()!!.header.title)
        // Cleared so that only the events of the last step are compared.
        events.clear()

        group.onResult("reference", "97 1234")

        // For the last field, slip/done is published before that field's own filled key.
        assertEquals(listOf("SET reference=97 1234", "MAIN slip/done=null", "MAIN filled/reference=null"), events)
        assertFalse(field("reference").scanning)
        // With no field left to scan, the scanner view is hidden.
        assertEquals(View.GONE, group.scanBinding.segmentedScan.visibility)
    }

    @Test
    fun aPaymentSlipIsReadFieldByFieldWithTheParsersOfTheAppsCountry() {
        // Replaces the default slip with three fields, each read by a different kind of segment:
        // parser, template result and USDL.
        open(
            Cell("account", SegmentData(SegmentHeader("amount"), ParserSegment("account", null, "Account"))),
            Cell("amount", SegmentData(SegmentHeader("reference"), TemplateResultSegment("amount", null, "Amount"))),
            Cell("reference", SegmentData(SegmentHeader(null), UsdlSegment("reference", null, "Reference")))
        )
        // open() subscribed SET only for amount, iban and reference, so account is added here.
        host.eventBus().channel("SET").subscribe(recorder, "account")
        val scanner = group.scanBinding.segmentedScan
        group.activeGroup = field("account")
        // The scanner is given the first field's segment by hand, so recognition starts at
        // account.
        scanner.setSegmentedData(field("account").segmentedData()!!)

        // the same frame of the slip each time: each step keeps what its own parser finds in it
        repeat(3) { scanner.recognizerView!!.recognizeString("Primalac 160-12345-95 iznos 1.250,00 poziv na broj 97 20-12345") }

        // One SET value per field, in scan order; the account number comes out with its middle
        // part padded with zeros. The filter drops the MAIN events recorded alongside.
        assertEquals(
            listOf("SET account=160-0000000012345-95", "SET amount=1.250,00", "SET reference=97 20-12345"),
            events.filter { it.startsWith("SET") }
        )
        // After the third field the scanner is hidden.
        assertEquals(View.GONE, scanner.visibility)
    }

    @Test
    fun theButtonSaysNextWhileAnEmptyFieldWithASegmentFollows() {
        // The amount's header points at the IBAN field, which is already filled; the reference
        // after it is still empty and has a segment, so the title is expected to be "Next" and not
        // "Finish".
        val amount = field("amount").segmentedData()!!
        group.updateTitle(amount)
        assertEquals("Next", amount.header.title)
    }

    @Test
    fun aFieldBehindADecoratorIsScannedAndOneInAnOpenSectionWaitsUntilTheSectionHasClosed() {
        open(
            Decorated("amountBox", Cell("amount", SegmentData(SegmentHeader("reference"), IbanSegment("amount", null, "Amount")))),
            Payment(listOf(Cell("reference", SegmentData(SegmentHeader(null), RegexSegment("reference", null, "Reference", "\\d+")))))
        )
        // The inner field of the decorator is made active by hand.
        group.activeGroup = field("amount")

        // Called with the decorator's aid; the inner field is still expected to start scanning and
        // to become the result key.
        group.onScanResult(null, "amountBox")
        assertTrue(field("amount").scanning)
        assertEquals("amount", group.scanBinding.segmentedScan.resultKey)

        // Reading the amount is expected to collapse the expanded payment section that follows.
        group.onResult("amount", "10,00")
        val section = host.findElement("payment") as AEGroupCollapsiblePaymentPresenter
        assertFalse(section.collapsibleState.expanded)
        // Right after the collapse the reference inside the section is not scanning yet.
        assertFalse(field("reference").scanning)
        // Moving the main looper clock on by 300 ms runs the delayed step that starts the
        // reference scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(field("reference").scanning)
    }
}
