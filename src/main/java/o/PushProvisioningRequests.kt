/*
 * Builds a factory for the push provisioning call. Each invocation makes a lazy IO coroutine that
 * awaits the loader and wraps its value as PushProvisioningData, keeping any exception.
 */
package o

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** The bank's push provisioning request (requestWalletPushTokenization) for one card. */
object PushProvisioningRequests {

    @OptIn(DelicateCoroutinesApi::class)
    fun create(app: MainApplication, requestPath: String, parameters: List<RequestParameter>): () -> Deferred<Attempt<PushProvisioningData>> {
        val load = DataLoaders.pushToken(ApiClient(ApiClient.serverUrl), requestPath, parameters)
        return {
            // With CoroutineStart.LAZY, nothing runs until the caller starts or awaits the
            // Deferred.
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                val answer = load().await()
                Attempt(answer.value?.let(::PushProvisioningData), answer.exception)
            }
        }
    }
}
