/*
 * Writes a confirmTokenPinChangeProcess JSON-RPC call to the stream: the jsonrpc version, the
 * client's headers, the method name, and params, which is written as JSON null.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream

internal class ConfirmTokenPinChangeProcessRequest(private val result: RpcClient) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream) {
        val jsonGenerator = result.jsonFactory().createGenerator(stream, JsonEncoding.UTF8)
        jsonGenerator.writeStartObject()
        jsonGenerator.writeStringField("jsonrpc", "2.1")
        jsonGenerator.writeFieldName("headers")
        result.writeHeaders(result.headers(), jsonGenerator)
        jsonGenerator.writeStringField("method", "confirmTokenPinChangeProcess")
        jsonGenerator.writeFieldName("params")
        // params is emitted as an explicit null, so the key is always present.
        jsonGenerator.writeNull()
        result.endRequest(jsonGenerator)
    }
}
