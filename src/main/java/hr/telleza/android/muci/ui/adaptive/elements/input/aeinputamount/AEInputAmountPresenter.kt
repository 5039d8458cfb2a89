package hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount

import adaptive.AEInputAmount
import android.text.Editable
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import common.AEContext
import common.InflatedLayoutBinding
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputAbstractPresenter
import o.InputCommand
import o.InputLayout
import o.InputRule
import java.math.RoundingMode

/**
 * Presenter of an amount input: a decimal field whose value is the amount typed, with a dot as
 * the decimal separator and two decimals; the currency is the field's suffix.
 */
class AEInputAmountPresenter(
    host: AEContext,
    model: AEInputAmount,
    parent: ViewGroup
) : AEInputAbstractPresenter<AEInputAmount>(host, model, parent) {

    private val layout = InputLayout(parent.context).apply {
        addView(EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        })
        suffixText = model.currency
    }

    override val binding = InflatedLayoutBinding(layout)

    override fun inputLayout(): InputLayout = layout

    override fun bind() {
        super.bind()
        layout.editText?.apply {
            setText(model.value)
            addTextChangedListener(this@AEInputAmountPresenter)
        }
    }

    override fun displayValue(id: String, value: String?) {
        if (layout.editText?.text?.toString() != value) layout.editText?.setText(value)
    }

    /** The typed amount as its value; text that is no amount leaves no value. */
    override fun afterTextChanged(editable: Editable?) {
        val amount = amountOf(editable?.toString())
        if (amount != model.value) updateValue(amount)
    }

    /** A validation holds when the field has an amount (or is inactive). */
    override fun performCommand(command: InputCommand?, rules: List<InputRule>?) {
        (command as? InputCommand.Validate)?.callback?.invoke(!active() || model.value != null)
    }

    companion object {
        /** "1.234,5" and "1234.5" are both 1234.50; blank or other text is no amount. */
        @JvmStatic
        fun amountOf(text: String?): String? {
            val plain = text?.trim()?.replace(" ", "")?.takeIf { it.isNotEmpty() } ?: return null
            val decimalComma = plain.lastIndexOf(',') > plain.lastIndexOf('.')
            val normalized = if (decimalComma) plain.replace(".", "").replace(',', '.') else plain.replace(",", "")
            return normalized.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString()
        }
    }
}
