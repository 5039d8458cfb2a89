/*
 * Displays a set of exchange rates and, when an event carries an amount, fills each rate row with
 * that amount converted at the row's rate, drawn with a smaller fractional part. onBind builds one
 * ExchangeRateView per rate and subscribes this presenter on the "MAIN" channel under
 * model.eventKey. onEvent then walks rateViews, which onBind fills, so an event arriving before
 * onBind changes nothing.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import common.AEContext
import common.AmountFormats
import common.BindingInflater
import common.DecimalFormatHelper
import common.VisibilityState
import o.ExchangeRateBinding
import common.ExchangeRateElement
import common.ExchangeRateView
import app.TypefaceLoader as FontLoader
import common.ScaledTextSpan
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import java.math.BigDecimal
import java.math.RoundingMode

class AEExchangeRatePresenter(
        parent: AEContext,
        model: ExchangeRateElement,
        container: ViewGroup
) : AEAbstractPresenter<ExchangeRateElement>(parent, model, container) {

    override val binding = BindingInflater.inflate(
            LayoutInflater.from(parent.context), R.layout.fragment_exchange_rate, container, false
    ) as ExchangeRateBinding

    /**
     * Capacity is preset to the rate count; the order of entries follows model.rates.
     */
    private val rateViews = ArrayList<ExchangeRateView>(model.rates.size)
    var decimalHelper =
            DecimalFormatHelper(model.decimalsEnabled)

    /** Whether the rates are shown; a tap on the header without an action toggles it. */
    val expandState = app.ExpandState()

    /** Runs the header's action through the host. */
    val handler = ActionHandler()

    /**
     * Inner class, so it reaches the enclosing presenter's host.
     */
    inner class ActionHandler {
        fun handle(action: app.Action) {
            host.handleAction(action)
        }
    }

    override fun onBind() {
        super.onBind()
        val rates = model.rates

        // The first rate reuses binding.reference from the layout and later ones get new views
        // appended to binding.container; three rates give the reference plus two added views, and
        // no rates leave the reference without data.
        rates.forEachIndexed { index, rate ->
            if (index == 0) {
                rateViews += binding.reference.also {
                    it.setRateData(rate)
                }
            } else {
                rateViews += ExchangeRateView(host.requireContext()).also { rateView ->
                    rateView.setRateData(rate)
                    binding.container.addView(rateView)
                }
            }
        }

        // Registers this presenter with host as owner under model.eventKey; matching events are
        // delivered to onEvent.
        host.eventBus()
                .channel("MAIN")
                .subscribe(
                        host,
                        this,
                        model.eventKey
                )
    }

    /**
     * flag carries the amount as a decimal string and value is not read here; BigDecimal(flag)
     * throws NumberFormatException for text that is not a number.
     */
    override fun onEvent(key: String, value: String, flag: String?) {
        super.onEvent(key, value, flag)

        if (flag != null) {
            rateViews.forEach { rateView ->
                val rateData = rateView.rateData
                if (flag != null && rateData != null) {
                    val rate = rateData.rate.toDouble()
                    // A rate of exactly zero clears the amount text instead of showing a zero
                    // result.
                    rateView.binding.amountText.text = if (rate == 0.0) {
                        ""
                    } else {
                        // Fraction digits come from the rate's amountFormat.dec, or 2 when there
                        // is no format.
                        val decimals = if (rateView.rateData != null && rateView.rateData!!.amountFormat != null) rateView.rateData!!.amountFormat!!.dec else 2
                        val format = AmountFormats.formatFor(rateView.rateData?.amountFormat)
                        // HALF_DOWN rounds exact ties toward zero: with flag "100", rate 7.5345
                        // and 2 decimals the product 753.45 stays 753.45, and a value of 0.125
                        // would become 0.12.
                        val amount = BigDecimal(flag).multiply(BigDecimal(rate)).setScale(decimals, RoundingMode.HALF_DOWN)

                        val suffix = rateView.rateData?.amountFormat?.suffix ?: ""
                        // With output "753.45", 2 decimals and no suffix, fractionStart is 6 - (1
                        // + 2 + 0) = 3, so ".45" is the smaller tail; the count assumes the
                        // formatter ends with a separator, exactly decimals digits, then the
                        // suffix.
                        val finalString = format.format(amount) + suffix
                        // decimal separator, fraction digits and suffix are drawn smaller
                        val fractionStart = finalString.length - ((if (decimals > 0) 1 else 0) + decimals + suffix.length)

                        // The whole string gets the semibold font's style flag and the row's text
                        // colour, the integer part uses amountTextSize and the tail
                        // suffixTextSize, and each part gets its own ScaledTextSpan; the !! throws
                        // if the font cannot be loaded.
                        SpannableStringBuilder(finalString).also { builder ->
                            builder.setSpan(StyleSpan(FontLoader.loadTypeface(rateView.context, R.font.sdp_pro_semibold)!!.style), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.setSpan(AbsoluteSizeSpan(rateView.amountTextSize), 0, fractionStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            builder.setSpan(AbsoluteSizeSpan(rateView.suffixTextSize), fractionStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            builder.setSpan(ForegroundColorSpan(rateView.textColor), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.setSpan(ScaledTextSpan(0.8f, 20), 0, fractionStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.setSpan(ScaledTextSpan(1f, 13), fractionStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        }

    }

    override fun applyEnabled(state: VisibilityState) {
        super.applyEnabled(state)
        // A non-visible state dims the detector to 40% opacity instead of hiding it.
        binding.detector.alpha = if (state.visible) 1f else 0.4f
    }

}
