/*
 * Creates a deferred request through PaymentApi.createRequest. It passes the App's current
 * apiService and sessionId together with the two captured Amount values, and the service and
 * session are read only when invoke is called.
 */
package o

import kotlinx.coroutines.Deferred

internal class PaymentFragmentLambda3(private val app: App, private val template: Amount, private val template1: Amount) : () -> Deferred<ApiResult<ApiResponse<*>>> {
    fun createRequest(): Deferred<ApiResult<ApiResponse<*>>> {
        val apiService = app.apiService
        val sessionId = app.sessionId
        // Reading the service and session here instead of at construction means a session that
        // changed meanwhile is used.
        return PaymentApi.createRequest(apiService, sessionId, template, template1)
    }

    override fun invoke(): Deferred<ApiResult<ApiResponse<*>>> {
        return createRequest()
    }
}
