package common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import hr.telleza.android.muci.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * The model of an exchange rate element: its rates, and the event key under which the amount to
 * convert arrives on the screen's MAIN channel.
 */
interface ExchangeRateElement : PresenterModel {
    val rates: List<ExchangeRateItem>
    val decimalsEnabled: Boolean
    val eventKey: String
}

/** One rate: its currency, the rate an amount is multiplied by, and the amount's format. */
interface ExchangeRateItem {
    val currency: String
    val rate: Double
    val amountFormat: AmountFormat?
}

/** Whether amounts of an exchange rate element show their decimals. */
class DecimalFormatHelper(val decimalsEnabled: Boolean)

/** The number formats of amounts. */
object AmountFormats {
    /**
     * The format of [amountFormat]: its decimals, grouping size and symbols; without one, two
     * decimals, groups of three, "." and ",".
     */
    fun formatFor(amountFormat: AmountFormat?): DecimalFormat {
        val format = amountFormat ?: AmountFormat(2, 3, ",", ".")
        val symbols = DecimalFormatSymbols().apply {
            format.decSym.firstOrNull()?.let { decimalSeparator = it }
            format.grpSym.firstOrNull()?.let { groupingSeparator = it }
        }
        return DecimalFormat().apply {
            decimalFormatSymbols = symbols
            isGroupingUsed = format.grpSize > 0 && format.grpSym.isNotEmpty()
            groupingSize = format.grpSize
            minimumFractionDigits = format.dec
            maximumFractionDigits = format.dec
        }
    }
}

/** Binding of one rate's layout: its currency, its rate and the converted amount. */
class ItemExchangeRateBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val currencyText: TextView = root.findViewById<TextView>(R.id.currencyText)!!

    @JvmField
    val rateText: TextView = root.findViewById<TextView>(R.id.rateText)!!

    @JvmField
    val amountText: TextView = root.findViewById<TextView>(R.id.amountText)!!
}

/**
 * One rate of an exchange rate element: shows the rate's currency and value, and the converted
 * amount the presenter writes into [binding]'s amount text with the sizes and colour given here.
 */
class ExchangeRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding: ItemExchangeRateBinding

    var rateData: ExchangeRateItem? = null
        private set

    /** The amount's integer part size, in pixels. */
    val amountTextSize: Int = sp(20f)

    /** The size of the amount's fraction and suffix, in pixels. */
    val suffixTextSize: Int = sp(13f)

    val textColor: Int = Color.parseColor("#FF202020")

    init {
        orientation = VERTICAL
        binding = ItemExchangeRateBinding(LayoutInflater.from(context).inflate(R.layout.item_exchange_rate, this, false))
        addView(binding.root)
    }

    fun setRateData(rate: ExchangeRateItem) {
        rateData = rate
        binding.currencyText.text = rate.currency
        binding.rateText.text = rate.rate.toString()
    }

    private fun sp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics).toInt()
}
