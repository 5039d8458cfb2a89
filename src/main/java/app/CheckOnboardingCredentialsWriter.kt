/*
 * Streams a checkOnboardingCredentials request as UTF-8 JSON into the stream it is given. The
 * writer emits the protocol string, the client's headers, the method name, and then a params
 * object whose data array holds each request item in turn. Because the class also acts as a
 * function of OutputStream, it can serve as a body writer.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class CheckOnboardingCredentialsWriter(private val client: RpcSender, private val items: List<RequestItem>) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream): Unit = write(stream)

    fun write(stream: OutputStream): Unit {
        val generator = client.jsonFactory.createGenerator(stream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        client.writeHeaders(client.buildHeaders(), generator)
        generator.writeStringField("method", "checkOnboardingCredentials")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeFieldName("data")
            generator.writeStartArray()
            // Items are written in list order, and an empty list still gives an empty data array
            // rather than dropping the field.
            for(item in items) {
                ItemWriter.writeItem(client, item, false, generator)
            }
            generator.writeEndArray()
            generator.writeEndObject()
        }
        client.send(generator)
    }
}
