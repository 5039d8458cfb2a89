package o

import kotlinx.coroutines.Deferred
import parser.Account

/**
 * The receipt of the payment [reference] names, asked of the back end with the accounts it was
 * booked to, in the session of [config]'s last answer.
 */
object PaymentRequests {
    @JvmStatic
    fun create(config: ApiConfig, reference: String, accounts: List<Account>): () -> Deferred<ApiResult<Receipt>> = {
        callAsync { config.apiService.paymentReceipt(reference, accounts) }
    }
}

/** As [PaymentRequests], for a transfer between the user's own accounts. */
object TransferRequests {
    @JvmStatic
    fun create(config: ApiConfig, reference: String, accounts: List<Account>): () -> Deferred<ApiResult<Receipt>> = {
        callAsync { config.apiService.transferReceipt(reference, accounts) }
    }
}
