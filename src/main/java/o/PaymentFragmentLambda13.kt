/*
 * A stateless factory that turns an ApiConfig, a reference string and a list of accounts into a
 * deferred Receipt request by forwarding all three to PaymentRequests.create. It only delegates,
 * so one shared INSTANCE is enough.
 */
package o

import parser.Account
import kotlinx.coroutines.Deferred

internal class PaymentFragmentLambda13 : (ApiConfig, String, List<Account>) -> () -> Deferred<ApiResult<Receipt>> {
    fun create(config: ApiConfig, reference: String, accounts: List<Account>): () -> Deferred<ApiResult<Receipt>> {
        return PaymentRequests.create(config, reference, accounts)
    }

    override fun invoke(config: ApiConfig, reference: String, accounts: List<Account>): () -> Deferred<ApiResult<Receipt>> {
        return create(config, reference, accounts)
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentFragmentLambda13()
    }
}
