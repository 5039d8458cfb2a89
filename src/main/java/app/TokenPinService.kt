package app

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Deferred
import o.ApiClient
import o.callAsync

/**
 * The back-end calls of the mobile token's settings: a new token PIN ("changePinToken"), the
 * first one with the codes that came with it ("confirmTokenPinChangeProcess"), and how the token
 * is unlocked ("changeTokenAuthenticationMethod").
 */
class TokenPinService(private val client: ApiClient) {

    fun changePinToken(newPin: String): () -> Deferred<ApiResult<JsonNode>> = {
        callAsync { client.call("changePinToken", listOf(mapOf("newPin" to newPin))) }
    }

    fun confirmTokenPinChangeProcess(newPin: String, codes: List<String>?): () -> Deferred<ApiResult<JsonNode>> = {
        callAsync { client.call("confirmTokenPinChangeProcess", listOf(mapOf("newPin" to newPin, "codes" to codes.orEmpty()))) }
    }

    fun changeTokenAuthenticationMethod(method: String): () -> Deferred<ApiResult<JsonNode>> = {
        callAsync { client.call("changeTokenAuthenticationMethod", listOf(mapOf("authenticationMethod" to method))) }
    }
}
