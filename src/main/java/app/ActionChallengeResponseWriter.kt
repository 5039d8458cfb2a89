/*
 * Streams a getActionChallengeResponse request as JSON to an OutputStream. ApiClient's
 * beginRequest and endRequest bracket the body. Between them go the headers, the method name, and
 * a params object holding the tag and an optional data array, each item written by writeDataItem.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ActionChallengeResponseWriter(private val sieve: ApiClient, private val tag: String, private val parsers: List<RequestData>?) : (OutputStream) -> Unit {

    override fun invoke(stream: OutputStream) {
        val jsonStream = sieve.jsonFactory().createGenerator(stream, JsonEncoding.UTF8)
        sieve.beginRequest("getActionChallengeResponse", jsonStream)
        with(sieve) {
            jsonStream.writeFieldName("headers")
            writeHeaders(headers(), jsonStream)
            jsonStream.writeStringField("method", "getActionChallengeResponse")
            jsonStream.writeFieldName("params")
            jsonStream.writeStartObject()
            jsonStream.writeStringField("tag", tag)
            // A null list leaves out the "data" key entirely, while an empty list writes "data":
            // [].
            parsers?.let {
                jsonStream.writeFieldName("data")
                jsonStream.writeStartArray()
                for (v in it) {
                    writeDataItem(v, jsonStream)
                }
                jsonStream.writeEndArray()
            }
            jsonStream.writeEndObject()

            // Called only after params is closed, so the request ends with balanced JSON.
            endRequest(jsonStream)
        }
    }
}
