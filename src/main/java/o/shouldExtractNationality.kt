/*
 * Opens an HttpURLConnection to the request's URL, sets the method, the client's timeouts and the
 * headers, writes any body, and checks the status before wrapping the connection. The Response
 * then owns the connection: Body and Source only reach its input stream, and closing the Response
 * disconnects it.
 */
package o

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * One call of a request with the client's timeouts. RemoteActionCompatParcelizer() runs it and
 * answers the response; a status outside 200..299 is an IOException.
 */
class shouldExtractNationality(
    private val client: HttpClientProvider.Client,
    private val request: setExtractDateOfIssuance,
    private val forWebSocket: Boolean
) {
    fun RemoteActionCompatParcelizer(): Response {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        connection.requestMethod = request.method
        connection.connectTimeout = client.connectTimeoutMs
        connection.readTimeout = client.readTimeoutMs
        request.headers.forEach { (name, value) -> connection.addRequestProperty(name, value) }
        // doOutput must be set before the output stream is opened so that the connection accepts a
        // body; use closes the stream once the bytes are written.
        request.body?.let { body ->
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        // Reading responseCode sends the request and waits for the reply, so a connect or read
        // timeout throws its IOException here.
        val status = connection.responseCode
        if (status !in 200..299) {
            // No Response will own the connection after a failed status, so it is dropped here.
            connection.disconnect()
            throw IOException("HTTP $status")
        }
        return Response(connection)
    }

    /** An answered call; closing it ends the connection. */
    class Response(private val connection: HttpURLConnection) : Closeable {
        @JvmField
        val RemoteActionCompatParcelizer: Body? = Body(connection)

        override fun close() = connection.disconnect()
    }

    class Body(private val connection: HttpURLConnection) {
        fun write(): Source = Source(connection)
    }

    class Source(private val connection: HttpURLConnection) {
        /**
         * The caller reads this stream before closing the Response.
         */
        fun MediaBrowserCompatItemReceiver(): InputStream = connection.inputStream
    }
}
