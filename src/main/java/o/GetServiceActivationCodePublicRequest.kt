/*
 * Writes a getServiceActivationCodePublic JSON-RPC call when invoked with an output stream. After
 * the jsonrpc version, client headers and method name, params holds a data array with one
 * ParamWriter entry per accounts item. The client's endRequest then closes the message.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class GetServiceActivationCodePublicRequest(private val result: RpcClient, private val accounts: List<RequestDataItem>) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream) {
        val jsonGenerator = result.jsonFactory().createGenerator(stream, JsonEncoding.UTF8)
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("jsonrpc", "2.1")
        jsonGenerator.writeFieldName("headers")
        result.writeHeaders(result.headers(), jsonGenerator)
        jsonGenerator.writeStringField("method", "getServiceActivationCodePublic")
        jsonGenerator.writeFieldName("params")
        jsonGenerator.writeStartObject()
        jsonGenerator.writeFieldName("data")
        jsonGenerator.writeStartArray()
        // Each item is written with the same false flag. An empty list gives an empty data array.
        for (accountParser in accounts)
            ParamWriter.INSTANCE.writeParam(result, accountParser, false, jsonGenerator)
        jsonGenerator.writeEndArray()
        jsonGenerator.writeEndObject()
        result.endRequest(jsonGenerator)
    }
}
