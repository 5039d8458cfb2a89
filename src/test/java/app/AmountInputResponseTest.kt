/*
 * Reads one AEInputAmount element from screen JSON with the shared ApiClient mapper and checks
 * that AdaptivePresenterFactory shows it with an AEInputAmountPresenter. Host is an AEContext
 * added as a fragment without a view, and its getComponents throws, so the test only passes if
 * this presenter never asks for components. After bind and an idle, the currency label is the
 * field's suffix and the value is shown. Typed text is written back to the model in normalised
 * form.
 */
package app

import adaptive.AdaptivePresenterFactory
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.DeserializationFeature
import common.AEComponents
import common.AEContext
import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter
import o.ApiClient
import o.InputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AmountInputResponseTest {

    class Host : AEContext() {
        override fun getComponents(): AEComponents = throw UnsupportedOperationException("no groups here")
    }

    /** An amount input read from a screen's JSON gets the amount presenter, with its currency as the suffix. */
    @Test
    fun anAmountInputFromTheScreenJsonIsShownByTheAmountPresenterWithItsCurrency() {
        // Turning off FAIL_ON_UNKNOWN_PROPERTIES lets the reader skip fields the model classes
        // lack; the cast checks that data#type AEInputAmount yields an AmountInputResponse.
        val model = ApiClient.mapper.reader().without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .forType(AEScreenBase::class.java).readValue<AEScreenBase>("""{"screenTag":"s","elements":[
                {"data#type":"AEInputAmount","aid":"a1","name":"amount","currencyKey":"cur","currencyLabel":"EUR",
                "currencies":[{}],"value":"10.00"}]}""").items!!.single() as AmountInputResponse
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // Added by tag only, so the host has no view of its own; the presenter gets a separate
        // FrameLayout as its parent.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        val presenter = AdaptivePresenterFactory.createTabView(host, model, FrameLayout(activity)) as AEInputAmountPresenter
        presenter.bind()
        shadowOf(Looper.getMainLooper()).idle()

        val layout = presenter.binding.root as InputLayout
        assertEquals("AEInputAmount", model.getType())
        assertEquals("EUR", layout.suffixText)
        assertEquals("10.00", layout.editText?.text.toString())
        layout.editText?.setText("1.234,5")
        // "1.234,5" reads as 1234.5, with "." grouping thousands and "," marking decimals, and is
        // stored with two decimals as "1234.50".
        assertEquals("1234.50", model.value)
    }
}
