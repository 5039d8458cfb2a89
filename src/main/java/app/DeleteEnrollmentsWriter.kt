/*
 * Writes a deleteEnrollments request as UTF-8 JSON into the stream it is given. The request has
 * the same shape as the other data-array writers: protocol string, client-written headers, the
 * method name, and a params object whose data array holds every item. The client then sends the
 * result.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class DeleteEnrollmentsWriter(private val client: RpcSender, private val items: List<RequestItem>) :
        (OutputStream) -> Unit {
    /**
     * invoke only forwards to write, so the object can be used as a lambda or have write called
     * directly, and both produce the same output.
     */
    override fun invoke(stream: OutputStream) {
        return write(stream)
    }

    fun write(stream: OutputStream) {
        val generator = client.jsonFactory.createGenerator(stream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        client.writeHeaders(client.buildHeaders(), generator)
        generator.writeStringField("method", "deleteEnrollments")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (item in items) {
                ItemWriter.writeItem(client, item, false, generator)
            }
            generator.writeEndArray()
            generator.writeEndObject()
        }
        client.send(generator)
    }
}
