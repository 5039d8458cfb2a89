package o

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator

/**
 * The JSON-RPC 2.1 envelope that the request writers share. A writer opens the request with
 * beginRequest, writes "headers" through writeHeaders, then its own method and params, and closes
 * it with endRequest, which adds the footers set so far and the id.
 */
open class RpcClient : MacKeySource {
    private val jsonFactory = JsonFactory()
    private val signer = MacSigner()
    private val headers = mutableMapOf<String, String>()
    private val footers = mutableMapOf<String, String>()

    fun jsonFactory(): JsonFactory = jsonFactory

    fun macSigner(): MacSigner = signer

    /**
     * The live map, not a copy: what is put here goes out with the next request.
     */
    fun headers(): MutableMap<String, String> = headers

    /**
     * A signature or other footer; a name already set is overwritten.
     */
    fun setSignature(name: String, value: String) {
        footers[name] = value
    }

    fun beginRequest(method: String, generator: JsonGenerator) {
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
    }

    /**
     * Writes the value of the "headers" field the caller has just named, so an empty map still
     * writes an empty object.
     */
    fun writeHeaders(headers: Map<String, String>, generator: JsonGenerator) {
        generator.writeStartObject()
        for ((name, value) in headers) {
            generator.writeStringField(name, value)
        }
        generator.writeEndObject()
    }

    /**
     * One element of params.data: "data#type" first, then the item's fields in their order.
     */
    fun writeDataItem(item: RequestDataItem, generator: JsonGenerator) {
        generator.writeStartObject()
        generator.writeStringField("data#type", item.type)
        for ((name, value) in item.values) {
            generator.writeStringField(name, value)
        }
        generator.writeEndObject()
    }

    /**
     * Closes the root object (footers only when some are set, then the id) and the generator,
     * so nothing can be written after this call.
     */
    fun endRequest(generator: JsonGenerator) {
        if (footers.isNotEmpty()) {
            generator.writeFieldName("footers")
            generator.writeStartObject()
            for ((name, value) in footers) {
                generator.writeStringField(name, value)
            }
            generator.writeEndObject()
        }
        generator.writeNumberField("id", 0L)
        generator.writeEndObject()
        generator.close()
    }
}
