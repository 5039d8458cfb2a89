/*
 * Checks that an exchange-rate element shows one rate view per rate and rewrites each view's
 * amount text when an amount is published on the MAIN channel under the element's event key.
 * startHost attaches a fresh host before each test. The presenter is bound, its rate views are
 * collected from the container, and then amounts are published and the texts are read. The
 * expected numbers trace the conversion as amount times rate. A rate's AmountFormat shapes its
 * text, and a rate with no format shows two decimals with a point.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import common.AEComponents
import common.AEContext
import common.ExchangeRateElement
import common.ExchangeRateItem
import common.ExchangeRateView
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEExchangeRatePresenterTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /**
     * One currency with its rate and an optional format; USD and CHF below have no format.
     */
    private class Rate(override val currency: String, override val rate: Double, override val amountFormat: AmountFormat?) : ExchangeRateItem

    /**
     * Decimals are enabled and the event key is "amount", which is the key the test publishes
     * under.
     */
    private class Rates(override val rates: List<ExchangeRateItem>) : ExchangeRateElement {
        override val decimalsEnabled = true
        override val eventKey = "amount"
        override val enabledCondition: String? = null
        override val visibilityCondition: String? = null
    }

    private lateinit var activity: FragmentActivity
    private lateinit var host: Host

    @Before
    fun startHost() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
    }

    @Test
    fun anAmountPublishedUnderTheEventKeyIsConvertedIntoEachRate() {
        // For EUR, 1234.5 × 2.0 = 2469, and the expected text "2,469.00 EUR" shows comma grouping
        // in threes, two decimals after a point, and the suffix.
        val presenter = AEExchangeRatePresenter(host, Rates(listOf(
            Rate("EUR", 2.0, AmountFormat(2, 3, ",", ".", suffix = " EUR")),
            Rate("USD", 0.0, null),
            Rate("CHF", 0.5, null)
        )), FrameLayout(activity))
        presenter.bind()

        // the first rate fills the layout's rate view, the others are added after it
        val views = (0 until presenter.binding.container.childCount)
            .map { presenter.binding.container.getChildAt(it) }.filterIsInstance<ExchangeRateView>()
        // The views come back in the same order as the rates list.
        assertEquals(listOf("EUR", "USD", "CHF"), views.map { it.rateData!!.currency })

        // Publishing on MAIN under "amount" triggers the conversion into every rate view.
        host.eventBus().channel("MAIN").publish("amount", "1234.5", null)

        assertEquals("2,469.00 EUR", views[0].binding.amountText.text.toString())
        // a zero rate shows no amount
        assertEquals("", views[1].binding.amountText.text.toString())
        // 1234.5 × 0.5 = 617.25; with no format, the text has two decimals and no grouping.
        assertEquals("617.25", views[2].binding.amountText.text.toString())

        // a tie is rounded towards zero: half of 3.25 is 1.625
        host.eventBus().channel("MAIN").publish("amount", "3.25", null)
        assertEquals("1.62", views[2].binding.amountText.text.toString())

        // other keys convert nothing
        host.eventBus().channel("MAIN").publish("other", "1", null)
        assertEquals("1.62", views[2].binding.amountText.text.toString())
    }
}
