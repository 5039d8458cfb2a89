package o

import java.math.BigDecimal
import java.math.RoundingMode

/** The number patterns of the amount field. */
object AmountPatterns {

    /**
     * The pattern with up to [decimals] optional decimal places ("#,##0" and 2 give "#,##0.##"),
     * so zeros typed after the separator are shown by the field itself.
     */
    fun withDecimals(pattern: String, decimals: Int): String =
        if (decimals <= 0) pattern else pattern + "." + "#".repeat(decimals)
}

/**
 * The amount an amount field's text stands for: grouping characters dropped, the decimal
 * character read as the decimal point, digits past [decimals] places cut off. An empty text is
 * zero; null or a text that is no number throws NumberFormatException.
 */
internal fun compute(text: String?, grouping: Char, decimal: Char, decimals: Int): BigDecimal {
    if (text == null) throw NumberFormatException("no amount")
    val plain = text.replace(grouping.toString(), "").replace(decimal, '.')
    if (plain.isEmpty()) return BigDecimal.ZERO
    return BigDecimal(plain).setScale(Math.max(decimals, 0), RoundingMode.DOWN)
}

/** The value kept between [min] and [max]. */
internal fun Int.clamp(min: Int, max: Int): Int = coerceIn(min, max)
