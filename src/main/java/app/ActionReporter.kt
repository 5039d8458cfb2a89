package app

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Deferred
import o.ApiRequests
import o.BankingApplication
import o.RequestParameter

/** Reports an action of the activation (its key and parameters) to the back end. */
object ActionReporter {
    @JvmStatic
    fun report(app: BankingApplication, action: String, params: List<RequestParameter>): () -> Deferred<ApiResult<JsonNode>> =
        ApiRequests.create(app, action, params)
}
