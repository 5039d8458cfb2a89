/*
 * Validates one amount field. It parses the text, asks AmountValidator for a string resource based
 * on the captured field index, and returns the resolved message, or null when the amount passes.
 */
package o

internal class PaymentFragmentLambda20(private val index: Int, private val fragment: PaymentFragment) : (String) -> String? {
    fun errorMessage(value: String): String? {
        val amount = Amount.valueOf(value)
        val messageRes: Int? = AmountValidator.errorMessageRes(amount, index)
        // A null resource id means the amount is valid, so no getString lookup is made.
        return if (messageRes != null) fragment.getString(messageRes) else null
    }

    override fun invoke(value: String): String? {
        return errorMessage(value)
    }
}
