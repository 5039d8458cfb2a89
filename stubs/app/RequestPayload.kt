// Stand-in for OkHttp's RequestBody as the app carried it (app.RequestPayload; OkHttp is not on the
// class path): a request body that names its media type and writes itself to a sink (okio's
// BufferedSink, served).
package app

import okio.BufferedSink

abstract class RequestPayload {
    abstract fun contentType(): ContentType?

    abstract fun writeTo(sink: BufferedSink)
}
