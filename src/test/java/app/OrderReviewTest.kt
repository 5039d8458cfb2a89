/*
 * Checks that OrderValidator turns scanned order text into a review, an order list, a login
 * request or an unrecognised result, and that OrderReviewFragment shows a review and reports its
 * buttons. The show helper puts the fragment into a Host activity that implements the fragment's
 * listener, so every button that reaches the host is recorded for the assertions. An order is a
 * pipe-separated string, and several orders are joined with semicolons.
 */
package app

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.OrderDetails.DetailItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OrderReviewTest {

    /**
     * Stands in as the fragment's DataCollectionListener: each token method it is handed is kept
     * in order, and each confirmed reject adds one, so a reject that was never confirmed leaves
     * the count at 0.
     */
    class Host : FragmentActivity(), OrderReviewFragment.DataCollectionListener {
        val methods = mutableListOf<String?>()
        var rejected = 0
        override fun onTokenMethodSelected(tokenMethod: String?) { methods += tokenMethod }
        override fun onRejectConfirmed() { rejected++ }
    }

    /**
     * In the review this becomes six fields in this order: Coffee, 2, Morning coffee, 5.00, the
     * amount and currency joined as "10.00 EUR", then the date.
     */
    private val paid = "SOrder1|PAY|42|Coffee|2|5.00|10.00|EUR|01.02.2024|Morning coffee|N"
    private val unpaid = "SOrder1|NONPAY|7|Books|"
    private val resources = RuntimeEnvironment.getApplication().resources

    /**
     * Builds the fragment from the validator's result so the analytics names it shows are the ones
     * validation chose, and passes "qr" as the token method that the next button reports.
     */
    private fun show(result: OrderValidator.ValidationResult.ValidationResultReview): Pair<Host, OrderReviewFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val review = OrderReviewFragment.newInstance(
            showButtons = true,
            orderData = result.data,
            numberOfOrders = 1,
            analyticsPageName = result.analyticsPageName,
            nextButtonName = result.analyticsNextButtonName,
            rejectButtonName = result.analyticsRejectButtonName,
            analyticsTokenMethod = "qr",
        )
        // commitNow attaches the fragment at once, and idling the main looper then runs work it
        // posted, so the binding is ready when the caller reads it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, review).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to review
    }

    @Test
    fun aScannedPaidOrderIsReviewedAndItsTokenIsAskedFor() {
        val result = OrderValidator().validateOrder(paid, resources)
            as OrderValidator.ValidationResult.ValidationResultReview
        assertEquals("online:token:qr:review+data", result.analyticsPageName)
        assertEquals(
            listOf("Coffee", "2", "Morning coffee", "5.00", "10.00 EUR", "01.02.2024"),
            result.data.map { (it as DetailItem.Field).value },
        )

        val (host, review) = show(result)
        val binding = review.requireBinding()
        assertEquals("Confirm the order", binding.titleText.text.toString())
        assertEquals("Orders: 1", binding.orderCountText.text.toString())
        // The list gets a real size here so it creates its child rows; without a layout
        // getChildAt(0) would have no row to read.
        binding.ordersList.measure(0, 0)
        binding.ordersList.layout(0, 0, 1000, 4000)
        assertEquals(6, binding.ordersList.adapter!!.itemCount)
        val firstRow = binding.ordersList.getChildAt(0)
        assertEquals("Product", firstRow.findViewById<TextView>(hr.telleza.android.jimba.mUCI.sme.rs.R.id.detailTitle)!!.text.toString())

        // The host should receive exactly the "qr" given in show, and the tracking id should stay
        // the review page name.
        binding.nextButton.performClick()
        assertEquals(listOf<String?>("qr"), host.methods)
        assertEquals("online:token:qr:review+data", review.getTrackingId())
    }

    @Test
    fun rejectingAsksFirstAndOnlyAConfirmedRejectReachesTheHost() {
        val (host, review) = show(
            OrderValidator().validateOrder(paid, resources) as OrderValidator.ValidationResult.ValidationResultReview,
        )
        // The reject button only opens a confirmation dialog; the host count stays 0 until that
        // dialog's positive button is pressed and the looper runs.
        review.requireBinding().rejectButton.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(0, host.rejected)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.rejected)
    }

    @Test
    fun withoutButtonsTheReviewOnlyShowsTheRows() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Built with only the button flag and an empty row list, so the next button and the order
        // count are both hidden.
        val review = OrderReviewFragment.newInstance(false, emptyList())
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, review).commitNow()
        val binding = review.requireBinding()
        assertEquals(View.GONE, binding.nextButton.visibility)
        assertEquals(View.GONE, binding.orderCountText.visibility)
    }

    @Test
    fun anOrderListGroupsTheUnpaidOrdersAndTotalsThePaidOnes() {
        // The date headers are formatted in the default locale, so English is set to get
        // "FEBRUARY"; the finally block restores the previous locale even when the cast fails.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
        val result = try {
            OrderValidator().validateOrder("$paid;$unpaid;$paid", resources)
                as OrderValidator.ValidationResult.ValidationResultOrderList
        } finally {
            Locale.setDefault(locale)
        }
        // The two identical paid orders still count as two, each under its own date header, and
        // the unpaid one is grouped under a single header. The total, 20.00 EUR, is the sum of the
        // two paid orders' 10.00 amounts.
        assertEquals(3, result.numberOfOrders)
        val headers = result.data.filterIsInstance<DetailItem.Header>().map { it.text }
        assertEquals(listOf("01. FEBRUARY", "01. FEBRUARY", "Order without payment"), headers)
        val total = result.data.last() as DetailItem.Field
        assertEquals("Total", total.title)
        assertEquals("20.00 EUR", total.value)
        // The unpaid order appears as one expandable row whose child repeats its name.
        val unpaidRow = result.data.filterIsInstance<DetailItem.Field>().single { it.title == "Books" }
        assertTrue(unpaidRow.expandable)
        assertEquals(listOf("Books"), unpaidRow.children!!.map { (it as DetailItem.Field).value })
    }

    @Test
    fun anUnknownOrAPartlyUnknownCodeIsNotRecognised() {
        // A single unreadable part is enough to make the whole semicolon-joined code unrecognised.
        assertTrue(OrderValidator().validateOrder("hello", resources) is OrderValidator.ValidationResult.Unrecognized)
        assertTrue(OrderValidator().validateOrder("$paid;hello", resources) is OrderValidator.ValidationResult.Unrecognized)
    }

    @Test
    fun aLoginRequestShowsItsTime() {
        // The third item of a login result carries the request's time unchanged, and the last item
        // is an Info entry.
        val result = OrderValidator().validateOrder("SOrder1|LOGINIBN|01.02.2024 9:30:00", resources)
            as OrderValidator.ValidationResult.ValidationResultLogin
        assertEquals("01.02.2024 9:30:00", (result.data[2] as DetailItem.Field).value)
        assertTrue(result.data.last() is DetailItem.Info)
    }
}
