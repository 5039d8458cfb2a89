/*
 * Streams a JSON request body by handing the sink's output stream to the writer lambda.
 */
package app

import java.io.OutputStream
import okio.BufferedSink

internal class JsonRequestBody(
    private val writer: (OutputStream) -> Unit,
    private val visible: BodyConfig
) : RequestPayload() {

    override fun contentType(): ContentType =
        ContentType.parse("application/json")

    override fun writeTo(sink: BufferedSink) {
        writer(sink.outputStream())
        // Closes the sink only after the writer has returned.
        sink.close()
    }
}
