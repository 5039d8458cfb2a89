/*
 * After a response arrives, passes it to App.handleResponse and then runs the fragment's pending
 * request again through executeRequest, in that order.
 */
package o

internal class PaymentFragmentLambda14(private val app: App, private val fragment: PaymentFragment) : (ApiResponse<*>) -> Unit {
    fun onResponse(response: ApiResponse<*>) {
        app.handleResponse(response)
        val fragment = this.fragment
        // getPendingRequest is read when this runs, so it reflects the fragment's state after the
        // response has been handled.
        fragment.executeRequest(PaymentFragment.getPendingRequest(fragment))
    }

    override fun invoke(response: ApiResponse<*>) {
        onResponse(response)
    }
}
