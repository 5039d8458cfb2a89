/*
 * After a response arrives, passes it to App.handleResponse first and then resubmits the payment
 * through PaymentFragment.submitPayment with the captured cipher, which may be null.
 */
package o

import javax.crypto.Cipher

internal class PaymentFragmentLambda11(private val app: App, private val fragment: PaymentFragment, private val cipher: Cipher?) : (ApiResponse<*>) -> Unit {
    fun onResponse(response: ApiResponse<*>) {
        app.handleResponse(response)
        PaymentFragment.submitPayment(fragment, cipher)
    }

    override fun invoke(response: ApiResponse<*>) {
        onResponse(response)
    }
}
