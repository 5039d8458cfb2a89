/*
 * Writes a confirmOnboardingPhone request as UTF-8 JSON into the stream it is given. The writer
 * emits the protocol string, the client's headers and the method name. Params always hold the
 * userId and the phone digits, both written as JSON strings, followed by an optional
 * additionalData array. The finished generator goes to the client's send, and the class doubles as
 * a function of OutputStream.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ConfirmOnboardingPhoneWriter(private val client: RpcSender, private val userId: String,
        private val phoneNumberDigits: String, private val items: List<RequestItem>?) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream): Unit = write(stream)

    fun write(stream: OutputStream): Unit {
        val generator = client.jsonFactory.createGenerator(stream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        client.writeHeaders(client.buildHeaders(), generator)
        generator.writeStringField("method", "confirmOnboardingPhone")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeStringField("userId", userId)
            generator.writeStringField("phoneNumberDigits", phoneNumberDigits)
            // additionalData is written only when a list is given: null drops the field, and an
            // empty list yields an empty array after the two required fields.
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
