package o

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/**
 * The least of the back end client that login needs (the network part writes the full one): a
 * JSON-RPC call, {"jsonrpc":"2.1","method":…,"params":{"data":[…]}}, POSTed to [baseUrl]. A result
 * comes back as its "result" node; an "error" node, an HTTP error, a timeout or no connection
 * throw an [ApiException] with the error's code.
 */
open class ApiClient(private val baseUrl: String) {

    @Throws(ApiException::class)
    open fun call(method: String, data: List<Map<String, Any?>>): JsonNode {
        val body = mapper.writeValueAsBytes(
            mapOf("jsonrpc" to "2.1", "method" to method, "params" to mapOf("data" to data)),
        )
        val connection = try {
            URL(baseUrl).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            throw ApiException(NETWORK_ERROR, e.message, e)
        }
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body) }
            val status = connection.responseCode
            if (status !in 200..299) {
                throw ApiException(status, "HTTP $status")
            }
            val response = connection.inputStream.use { mapper.readTree(it) }
            val error = response.get("error")
            if (error != null && !error.isNull) {
                throw ApiException(error.path("code").asInt(GENERAL_ERROR), error.path("message").asText(null))
            }
            return response.get("result") ?: throw ApiException(GENERAL_ERROR, "Response is NULL")
        } catch (e: SocketTimeoutException) {
            throw ApiException(TIMEOUT, e.message, e)
        } catch (e: IOException) {
            throw ApiException(NETWORK_ERROR, e.message, e)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * An error of a call: the back end's code, or one of the client's ([TIMEOUT], [NETWORK_ERROR],
     * [GENERAL_ERROR]).
     */
    open class ApiException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)

    companion object {
        const val TIMEOUT = 1003
        const val NETWORK_ERROR = 1004
        const val GENERAL_ERROR = 1001
        private const val TIMEOUT_MS = 60_000

        @JvmStatic
        val mapper = ObjectMapper()

        /** Where the back end answers; the app's settings point it at the server. */
        @JvmStatic
        @Volatile
        var serverUrl: String = "http://127.0.0.1:8080/api"
    }
}
