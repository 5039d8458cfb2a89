/*
 * Declares the steps one HTTP exchange needs from a connection: writing request headers and body,
 * flushing and finishing the request, reading response headers and body, and cancelling.
 */
package o

import java.io.IOException

interface HttpStreamCodec {
    @Throws(IOException::class)
    fun finishRequest()

    @Throws(IOException::class)
    fun flushRequest()

    fun readResponseHeaders(waitForContinue: Boolean): HttpResponse.Builder?

    fun openResponseBody(response: HttpResponse): ResponseBodySource

    fun responseBodyLength(response: HttpResponse): Long

    fun createRequestBody(request: HttpRequest, contentLength: Long): RequestBodySink

    fun connection(): HttpConnection

    fun writeRequestHeaders(request: HttpRequest)

    fun cancel()

    companion object
}
