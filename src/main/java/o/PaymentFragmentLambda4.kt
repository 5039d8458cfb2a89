/*
 * Continues the payment after a response arrives. It first passes the response to
 * App.handleResponse, then calls PaymentFragment.proceed with the three captured flags and the
 * optional cipher. Handling the response first lets proceed see its effects.
 */
package o

import javax.crypto.Cipher

internal class PaymentFragmentLambda4(
    private val app: App,
    private val fragment: PaymentFragment,
    private val firstOption: Boolean,
    private val secondOption: Boolean,
    private val thirdOption: Boolean,
    private val cipher: Cipher?
) : (ApiResponse<*>) -> Unit {
    fun onResponse(response: ApiResponse<*>) {
        app.handleResponse(response)
        PaymentFragment.proceed(fragment, firstOption, secondOption, thirdOption, cipher)
    }

    override fun invoke(response: ApiResponse<*>) {
        onResponse(response)
    }
}
