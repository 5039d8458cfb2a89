/*
 * Writes a confirmDigitalizationVerificationMethod request as UTF-8 JSON into the stream it is
 * given. The headers come from the client, and the method name is fixed. Params always carry the
 * userId, and an additionalData array is added only when an item list was supplied. Each item is
 * serialized through ItemWriter in list order before the request is handed back to the client to
 * send.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ConfirmDigitalizationVerificationMethodWriter(private val client: RpcSender, private val userId: String,
        private val items: List<RequestItem>?) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream): Unit = write(stream)

    fun write(stream: OutputStream): Unit {
        val generator = client.jsonFactory.createGenerator(stream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        client.writeHeaders(client.buildHeaders(), generator)
        generator.writeStringField("method", "confirmDigitalizationVerificationMethod")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeStringField("userId", userId)
            // A null list leaves additionalData out entirely, while an empty list writes an empty
            // array, so the two cases reach the receiver differently.
            if(items != null) {
                generator.writeFieldName("additionalData")
                generator.writeStartArray()
                for(item in items) {
                    ItemWriter.writeItem(client, item, false, generator)
                }
                generator.writeEndArray()
            }
            generator.writeEndObject()
        }
        client.send(generator)
    }
}
