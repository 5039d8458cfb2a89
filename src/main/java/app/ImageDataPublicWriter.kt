/*
 * Streams a getImageDataPublic request as JSON to an OutputStream. It is framed by ApiClient's
 * beginRequest and endRequest, with headers, the method name, and params holding the tag and an
 * optional data array.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ImageDataPublicWriter(private val sieve: ApiClient, private val tag: String, private val parsers: List<RequestData>?) : (OutputStream) -> Unit {

    override fun invoke(stream: OutputStream) {
        val jsonStream = sieve.jsonFactory().createGenerator(stream, JsonEncoding.UTF8)
        sieve.beginRequest("getImageDataPublic", jsonStream)
        with(sieve) {
            jsonStream.writeFieldName("headers")
            writeHeaders(headers(), jsonStream)
            jsonStream.writeStringField("method", "getImageDataPublic")
            jsonStream.writeFieldName("params")
            jsonStream.writeStartObject()
            jsonStream.writeStringField("tag", tag)
            // A null list omits the "data" key, and an empty list writes an empty array.
            parsers?.let {
                jsonStream.writeFieldName("data")
                jsonStream.writeStartArray()
                for (v in it) {
                    writeDataItem(v, jsonStream)
                }
                jsonStream.writeEndArray()
            }
            jsonStream.writeEndObject()

            endRequest(jsonStream)
        }
    }
}
