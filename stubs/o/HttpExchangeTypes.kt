package o

/*
 * Stand-in for the embedded HTTP client's response, connection and body stream types (the OkHttp
 * internals the app carries under other names; that client is not on the build's class path),
 * under the names that o.HttpStreamCodec uses. Body streams hand on to okio, which is served.
 */

/** A response body is read from an okio source. */
typealias ResponseBodySource = okio.Source

/** A request body is written to an okio sink. */
typealias RequestBodySink = okio.Sink

/** A response; its Builder collects one while the response headers are read. */
class HttpResponse {
    class Builder
}

/** The connection a codec carries its exchange over. */
interface HttpConnection
