package token

import app.App
import app.ActionTokenFunctionMAC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.ApiClient
import o.DataLoaders
import o.RequestDataItem
import o.RequestParameter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Performs the AE token actions with the key of the unlocked token (the application's
 * currentTokenKey): the challenge-response of ActionProxyChallengeResponse and
 * ActionProxyChallengeResponsePIN, the MAC of ActionTokenFunctionMAC that storeHMAC hands to the back
 * end, and the token flags (TokenTasks' flag tasks). While the token is locked (no key) nothing is
 * sent and the tasks end with [TokenLockedException]; the back end's refusals (a wrong PIN, a token it
 * locked) end them with its ApiException.
 */
class TokenActionRunner @JvmOverloads constructor(
    private val app: App,
    private val client: ApiClient,
    private val provider: ServiceProvider = ClientServiceProvider(client),
    private val scope: CoroutineScope = GlobalScope,
) {

    /** The token is locked: there is no key to answer with. */
    class TokenLockedException : IllegalStateException("The mobile token is locked")

    private fun tokenKey(): ByteArray =
        (app.currentTokenKey() ?: throw TokenLockedException()).toString().toByteArray(Charsets.UTF_8)

    /**
     * Asks the back end for the challenge of [tag] with [entries] (getActionChallengeResponse), answers it
     * with the token's OCRA response (the PIN suite when [pin] is given, as ActionProxyChallengeResponsePIN
     * asks for it) and sends the same call again with the response and its suite; the value is the back
     * end's answer to the response.
     */
    fun challengeResponse(tag: String, pin: String?, entries: List<RequestDataItem>?): () -> Deferred<TaskResult<RequestDataItem>> = {
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            try {
                val key = tokenKey()
                val challenge = DataLoaders.actionChallengeResponse(client, tag, entries, this)().await()
                challenge.error?.let { throw it }
                val question = challenge.value?.values?.get("challenge") ?: throw IllegalStateException("No challenge for $tag")
                val suite = if (pin != null) PIN_SUITE else SUITE
                val response = OcraResponse.generate(suite, key, question, pin)
                val answer = DataLoaders.actionChallengeResponse(client, tag,
                    entries.orEmpty() + RequestParameter(SUITE_KEY, suite) + RequestParameter(RESPONSE_KEY, response), this)().await()
                answer.error?.let { throw it }
                TaskResult(answer.value)
            } catch (e: Exception) {
                TaskResult(null, e)
            }
        }
    }

    /**
     * ActionTokenFunctionMAC: the MAC of the action's macInput with the token key (HmacSHA256, lower-case
     * hexadecimal), which storeHMAC hands to the back end under the action's resultKey; the value is the MAC.
     */
    fun mac(action: ActionTokenFunctionMAC): () -> Deferred<TaskResult<String>> = {
        val service = provider.get<AuthService>(AuthService::class, "storeHMAC")
        val retry = provider.retryPolicy("setup")
        scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            try {
                val mac = hmac(tokenKey(), action.macInput)
                val stored = executeWithRetry(service, listOf(TokenDataItem("HMAC", linkedMapOf(
                    "tag" to action.tag, "key" to action.resultKey, "input" to action.macInput, "mac" to mac))), retry)
                stored.error?.let { throw it }
                TaskResult(mac)
            } catch (e: Exception) {
                TaskResult(null, e)
            }
        }
    }

    /** The bank's token flag (getGlobalTokenFlag) and the user's (getUserTokenFlag), through TokenTasks. */
    fun globalFlag(accounts: List<AccountParser>): () -> Deferred<TaskResult<TokenFlag>> = TokenTasks.globalFlagTask(provider, accounts, scope)

    fun userFlag(accounts: List<AccountParser>): () -> Deferred<TaskResult<TokenFlag>> = TokenTasks.userFlagTask(provider, accounts, scope)

    companion object {
        /** The suites of the token's responses: with the PIN, and without it (a token unlocked otherwise). */
        const val PIN_SUITE = "OCRA-1:HOTP-SHA1-8:QN08-PSHA1"
        const val SUITE = "OCRA-1:HOTP-SHA1-8:QN08"

        /** The KeyValue items that carry the response and its suite back to getActionChallengeResponse. */
        const val RESPONSE_KEY = "challengeResponse"
        const val SUITE_KEY = "ocraSuite"

        @JvmStatic
        fun hmac(key: ByteArray, input: String): String {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key, "HmacSHA256"))
            return mac.doFinal(input.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        }
    }
}
