/*
 * Serializes a "getActionPublic" JSON request onto an output stream, with no MAC signature, and
 * can be used directly as an (OutputStream) -> Unit function. The RpcClient supplies the generator
 * factory, the headers and the opening and closing parts written by beginRequest and endRequest.
 * This class writes the headers, the method name and a params object holding the tag and any data
 * items.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class GetActionPublicWriter(
        private val serializer: RpcClient,
        private val tag: String,
        private val items: List<RequestDataItem>?
) : (OutputStream) -> Unit {

    override fun invoke(outputStream: OutputStream) {
        writeTo(outputStream)
    }

    fun writeTo(os: OutputStream) {
        val g = serializer.jsonFactory().createGenerator(os, JsonEncoding.UTF8)
        serializer.beginRequest("getActionPublic", g)
        g.writeFieldName("headers")
        serializer.writeHeaders(serializer.headers(), g)
        g.writeStringField("method", "getActionPublic")
        g.writeFieldName("params")
        g.writeStartObject()
        g.writeStringField("tag", tag)
        // When items is null the "data" key is left out; an empty list still writes an empty
        // array.
        if (items != null) {
            g.writeFieldName("data")
            g.writeStartArray()
            for (data in items) {
                serializer.writeDataItem(data, g)
            }
            g.writeEndArray()
        }
        g.writeEndObject()
        serializer.endRequest(g)
    }
}
