package o

import kotlinx.coroutines.Deferred

/** The payment screen's back-end calls. */
object PaymentApi {
    /** Makes the payment of [amount] (and [secondAmount] unless empty) in the session [sessionId]. */
    @JvmStatic
    fun createRequest(apiService: ApiService, sessionId: String?, amount: Amount, secondAmount: Amount): Deferred<ApiResult<ApiResponse<*>>> =
        callAsync<ApiResponse<*>> {
            apiService.makePayment(sessionId, amount.toString(), secondAmount.takeUnless { it.isEmpty }?.toString())
        }

    /**
     * Calls the member that the keys name; the table of members is not in the sources, so every
     * key gives null.
     */
    @JvmStatic
    fun call(args: Array<Any?>, key1: Int, key2: Int, id: Int): Any? = null
}
