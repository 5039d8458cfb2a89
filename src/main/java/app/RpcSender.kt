package app

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import o.RpcClient

/**
 * The client that the request writers of package app write through: the JSON factory, the headers
 * that go out with each request, and send, which closes the request (footers and id).
 */
open class RpcSender : RpcClient() {
    val jsonFactory: JsonFactory
        get() = jsonFactory()

    /**
     * The headers set so far, as a copy taken now.
     */
    fun buildHeaders(): Map<String, String> = LinkedHashMap(headers())

    fun send(generator: JsonGenerator) {
        endRequest(generator)
    }
}
