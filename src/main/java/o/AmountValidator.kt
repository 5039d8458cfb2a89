package o

import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.math.BigDecimal

/** The rules of a payment screen's amount fields: index 0 is the amount, index 1 the second amount (optional). */
object AmountValidator {
    /** The message of the rule the amount breaks, or null when it passes. */
    @JvmStatic
    fun errorMessageRes(amount: Amount, index: Int): Int? {
        val value = amount.value
        return when {
            value == null -> if (index == 0) R.string.payment_amount_required else null
            value.signum() <= 0 -> R.string.payment_amount_positive
            value.scale() > 2 && value.stripTrailingZeros().scale() > 2 -> R.string.payment_amount_decimals
            else -> null
        }
    }
}
