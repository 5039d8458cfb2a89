/*
 * Checks entered text against the value held in AmountData. withValue parses the text, picks a
 * limit from the inclusive flag and returns an AmountBuilder.
 */
package o

import java.math.BigDecimal

/**
 * An amount backed by [AmountData] that checks entered values against it.
 */
class ParsedAmount(
    state: Metadata,
    private val amountData: AmountData
) : AbstractAmount(state, amountData) {

    override fun amount(): AmountSpec {
        return amountData
    }

    override fun withValue(amount: String?): AmountBuilder {
        // Text that is null or not a number becomes a null value instead of throwing.
        val value = try {
            if (amount != null) BigDecimal(amount) else null
        } catch (ex: NumberFormatException) {
            null
        }

        // An inclusive amount is checked with Limit.MIN, and any other amount with Limit.MAX.
        val limit = if (amount().inclusive) Limit.MIN else Limit.MAX
        val valid = isValid(this, amountData.value, value, limit, amountData.strict)
        return AmountBuilder(valid, amountData.label)
    }

    override fun decimal(): BigDecimal {
        return amountData.value
    }

}
