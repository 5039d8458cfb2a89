/*
 * A stateless factory with the same shape as PaymentFragmentLambda13, but it forwards the config,
 * reference and accounts to TransferRequests.create instead of PaymentRequests.create. One shared
 * INSTANCE serves every caller.
 */
package o

import parser.Account
import kotlinx.coroutines.Deferred

internal class PaymentFragmentLambda15 : (ApiConfig, String, List<Account>) -> () -> Deferred<ApiResult<Receipt>> {
    fun create(config: ApiConfig, reference: String, accounts: List<Account>): () -> Deferred<ApiResult<Receipt>> {
        return TransferRequests.create(config, reference, accounts)
    }

    override fun invoke(config: ApiConfig, reference: String, accounts: List<Account>): () -> Deferred<ApiResult<Receipt>> {
        return create(config, reference, accounts)
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentFragmentLambda15()
    }
}
