package app

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Deferred
import o.ApiClient
import o.callAsync

/**
 * The back-end calls of one PIN reset, on one client, so that the session the first call opens
 * goes with the next: "sendOTPCode" (its answer names where the code went), "checkOTPCode" and
 * "resetSecurityPin".
 */
class PinResetService(private val client: ApiClient) {

    fun sendOTPCode(verificationMethodType: String): () -> Deferred<ApiResult<JsonNode>> = {
        callAsync { client.call("sendOTPCode", listOf(mapOf("verificationMethodType" to verificationMethodType))) }
    }

    fun checkOTPCode(code: String): () -> Deferred<ApiResult<JsonNode>> = {
        callAsync { client.call("checkOTPCode", listOf(mapOf("code" to code))) }
    }

    fun resetSecurityPin(newPin: String, verificationMethodType: String?): () -> Deferred<ApiResult<JsonNode>> = {
        callAsync {
            client.call("resetSecurityPin", listOf(mapOf("newPin" to newPin, "verificationMethodType" to verificationMethodType)))
        }
    }
}
