package o

import app.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Runs a back-end call off the main thread, its error as a failure.
 */
internal fun <T> callAsync(block: () -> T): Deferred<ApiResult<T>> = CoroutineScope(Dispatchers.IO).async {
    try {
        ApiResult.Success(block())
    } catch (e: ApiClient.ApiException) {
        ApiResult.Failure(e)
    }
}

/**
 * The login requests: the method (e.g. "dash/loginToken", or "action/pushNotification" for a login
 * that confirms a push) with the push's parameters, the PIN, whether the back end may offer a
 * retry, and the former PIN when a new one was just chosen. The answer's token opens the session.
 */
object LoginRequestFactory {
    @JvmStatic
    fun create(
        app: BankingApplication,
        method: String,
        items: List<ParamItem>,
        pin: ParamType,
        checkCanRetry: Boolean,
        previousPin: ParamType,
    ): () -> Deferred<ApiResult<Token>> = {
        callAsync {
            val data = mutableListOf<Map<String, Any?>>()
            if (items.isNotEmpty()) data += items.associate { (it.key ?: "") to it.value }
            data += linkedMapOf<String, Any?>("pin" to pin.value, "checkCanRetry" to checkCanRetry).apply {
                if (!previousPin.isEmpty()) put("previousPin", previousPin.value)
            }
            val result = app.apiClient().call(method, data)
            val token = result.path("token").asText(null)
                ?: throw ApiClient.ApiException(ApiClient.GENERAL_ERROR, "No token")
            Token(token)
        }
    }
}

/** The session requests: "establish" opens the session a login runs in, before the login request. */
object SessionRequests {
    @JvmStatic
    fun prepareSession(app: BankingApplication): () -> Deferred<ApiResult<Unit>> = {
        callAsync {
            app.apiClient().call("establish", emptyList())
            Unit
        }
    }
}
