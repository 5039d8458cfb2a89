package o

import app.EventParam
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * A back-end call made ready to run: invoking it posts [method] through the application's client,
 * with the parameters as one data item (key -> value), and gives the call's result.
 */
fun ApiClient.Companion.request(
    context: ApiContext,
    method: String,
    params: List<EventParam>
): () -> Deferred<JsonNode> = {
    GlobalScope.async(Dispatchers.IO) {
        context.apiClient().call(method, listOf(params.associate { it.key to it.value }))
    }
}
