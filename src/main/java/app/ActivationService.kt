package app

import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Deferred
import o.ApiClient
import o.GetServiceActivationCodePublicRequest
import o.RequestParameter
import o.callAsync

/**
 * The back-end calls of one device activation, on one client, so that the session the first call
 * opens goes with the next: the user's credentials ("checkOnboardingCredentials", a code goes to
 * the user's phone), the phone confirmed with that code ("confirmOnboardingPhone"), the activation
 * code asked for ("getServiceActivationCodePublic") and given back ("activateWithOTP"), and the
 * device registered with its security PIN ("registerActivation").
 */
class ActivationService(private val client: ApiClient) {

    fun checkOnboardingCredentials(userId: String): () -> Deferred<ApiResult<JsonNode?>> = {
        callAsync {
            client.post(CheckOnboardingCredentialsWriter(client, listOf(RequestItem("IdentityCredentials", mapOf("userId" to userId)))))
        }
    }

    fun confirmOnboardingPhone(userId: String, phoneNumberDigits: String): () -> Deferred<ApiResult<JsonNode?>> = {
        callAsync { client.post(ConfirmOnboardingPhoneWriter(client, userId, phoneNumberDigits, null)) }
    }

    fun getServiceActivationCodePublic(serviceType: String): () -> Deferred<ApiResult<JsonNode?>> = {
        callAsync { client.post(GetServiceActivationCodePublicRequest(client, listOf(RequestParameter("common/serviceType", serviceType)))) }
    }

    fun activateWithOTP(tokenId: String, otp: String): () -> Deferred<ApiResult<JsonNode?>> = {
        callAsync {
            client.call("activateWithOTP") { generator ->
                generator.writeStartObject()
                generator.writeStringField("tokenId", tokenId)
                generator.writeStringField("otp", otp)
                generator.writeEndObject()
            }
        }
    }

    fun registerActivation(securityPin: String, deviceId: String?): () -> Deferred<ApiResult<JsonNode?>> = {
        callAsync {
            client.call("registerActivation", listOf(
                mapOf("data#type" to "KeyValue", "key" to "securityPin", "value" to securityPin),
                mapOf("data#type" to "KeyValue", "key" to "deviceId", "value" to deviceId)
            ))
        }
    }
}
