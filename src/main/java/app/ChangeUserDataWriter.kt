/*
 * Builds a changeUserData request as UTF-8 JSON written straight into the stream it is given. The
 * top-level object carries the protocol string, headers built and written by the client, the
 * method name, and params holding one data array of items. The class is itself a function of
 * OutputStream, so it can be passed wherever a body writer is expected.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ChangeUserDataWriter(private val client: RpcSender, private val items: List<RequestItem>) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream): Unit = write(stream)

    fun write(stream: OutputStream): Unit {
        val generator = client.jsonFactory.createGenerator(stream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        client.writeHeaders(client.buildHeaders(), generator)
        generator.writeStringField("method", "changeUserData")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeFieldName("data")
            generator.writeStartArray()
            for(item in items) {
                ItemWriter.writeItem(client, item, false, generator)
            }
            generator.writeEndArray()
            generator.writeEndObject()
        }
        // This call comes only after every start call has its matching end, so the generator
        // handed to send holds one complete, closed object.
        client.send(generator)
    }
}
